// Written by hand in place of the accessor that the Compose resources build plugin generates.
@file:OptIn(InternalResourceApi::class)

package hellokmp.composeapp.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

object Res {
    /**
     * This nested object serves only as the receiver for extension properties such as
     * compose_multiplatform.
     */
    object drawable
}

/**
 * by lazy builds the resource once, on first access, and reuses it afterwards.
 */
val Res.drawable.compose_multiplatform: DrawableResource by lazy {
    // Holds a single item with an empty qualifier set, pointing at the drawable's XML file under
    // composeResources.
    DrawableResource(
        "drawable:compose_multiplatform",
        setOf(
            ResourceItem(
                setOf(),
                "composeResources/hellokmp.composeapp.generated.resources/drawable/compose_multiplatform.xml",
                -1,
                -1
            )
        ),
    )
}
