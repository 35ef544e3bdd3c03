/*
 * Rounds only some corners of a MaterialCardView, so stacked cards can look like one block. TOP
 * rounds the upper two corners, BOTTOM the lower two, BOTH all four and NONE none. Each branch
 * copies the card's current shape model through toBuilder, which keeps its other settings, and
 * then replaces the whole model.
 */
package nl.dorvania.android.utils

import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import nl.dorvania.android.core.CornerPosition

fun MaterialCardView.setCornerPosition(cornerRadius: Float, cornerPosition: CornerPosition) {

    this.shapeAppearanceModel = when (cornerPosition) {
        CornerPosition.TOP -> {
            // Corners given radius 0f keep the ROUNDED family but are drawn square.
            shapeAppearanceModel.toBuilder()
                .setBottomLeftCorner(CornerFamily.ROUNDED, 0f)
                .setBottomRightCorner(CornerFamily.ROUNDED, 0f)
                .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                .build()
        }
        CornerPosition.BOTTOM -> {
            shapeAppearanceModel.toBuilder()
                .setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                .setBottomRightCorner(CornerFamily.ROUNDED, cornerRadius)
                .setTopLeftCorner(CornerFamily.ROUNDED, 0f)
                .setTopRightCorner(CornerFamily.ROUNDED, 0f)
                .build()
        }
        CornerPosition.BOTH -> {
            shapeAppearanceModel.toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, cornerRadius)
                .build()
        }
        CornerPosition.NONE -> {
            shapeAppearanceModel.toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, 0f)
                .build()
        }
    }
}
