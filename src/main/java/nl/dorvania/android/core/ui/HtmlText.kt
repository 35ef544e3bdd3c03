/*
 * Renders an HTML or Markdown string in Compose by hosting a plain TextView through AndroidView
 * and filling it with Markwon. The composable takes colours and heading spacing from the Compose
 * environment and builds one Markwon instance. createTextView sets up the TextView's colour, size,
 * line height, alignment and font. On each update, a line break is added after closing paragraph
 * and list tags, then Markwon parses the string and sets the text.
 */
package nl.dorvania.android.core.ui

import android.content.Context
import android.os.Build
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.core.spans.LastLineSpacingSpan
import io.noties.markwon.html.HtmlPlugin
import org.commonmark.node.Heading

// HTML text composable based on markwon (basic formatting, lists).
@Composable
fun HtmlText(
    html: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    headingColor: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign = TextAlign.Start,
    @FontRes fontRes: Int? = null,
    style: TextStyle = LocalTextStyle.current
) {
    val context = LocalContext.current
    val contentColor = LocalContentColor.current
    // Gap placed after each heading: 16dp converted to whole pixels for LastLineSpacingSpan, so at
    // density 2.0 this is 32 px.
    val spacing = LocalDensity.current.run { 16.dp.toPx().toInt() }

    // Heading colour falls back in order: the explicit headingColor, then the style's colour, then
    // the ambient content colour.
    val headingArgb = (if (headingColor != Color.Unspecified) headingColor else style.color.takeOrElse { contentColor }).toArgb()

    // Built once and kept across recompositions; the plugins turn soft line breaks into newlines
    // and parse HTML tags.
    val markwon = remember {
        Markwon.builder(context).usePlugins(
            listOf(
                SoftBreakAddsNewLinePlugin.create(),
                HtmlPlugin.create(),
                object : AbstractMarkwonPlugin() {
                    override fun configureTheme(builder: MarkwonTheme.Builder) {
                        // A break height of zero removes the rule Markwon draws under headings.
                        builder.headingBreakHeight(0)
                    }

                    override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                        // Both factories are appended for Heading, so every heading gets the
                        // heading colour and the extra spacing after its last line.
                        builder.appendFactory(Heading::class.java) { _, _ -> ForegroundColorSpan(headingArgb) }
                        builder.appendFactory(Heading::class.java) { _, _ -> LastLineSpacingSpan(spacing) }
                    }
                }
            )
        ).build()
    }

    // The factory creates the TextView once; update runs on recomposition and parses the whole
    // string again.
    AndroidView(
        factory = { context -> createTextView(context, color, contentColor, fontSize, textAlign, fontRes, style) },
        modifier = modifier,
        update = { textView ->
            // Add a line break after paragraphs and lists.
            markwon.setMarkdown(
                textView,
                html
                    .replace("</p>", "</p><br>")
                    .replace("</ul>", "</ul><br>")
                    .replace("</ol>", "</ol><br>"))
        }
    )
}

private fun createTextView(context: Context, color: Color, contentColor: Color, fontSize: TextUnit, textAlign: TextAlign, @FontRes fontRes: Int?, style: TextStyle): TextView {
    // Same fallback as for headings: the explicit color, then the style's colour, then the content
    // colour.
    val resolvedColor = if (color == Color.Unspecified) style.color.takeOrElse { contentColor } else color

    val mergedStyle = style.merge(
        TextStyle(
            color = resolvedColor,
            fontSize = fontSize,
            textAlign = textAlign,
        )
    )

    val view = TextView(context)
    view.setTextColor(resolvedColor.toArgb())
    view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, mergedStyle.fontSize.value)
    if (Build.VERSION.SDK_INT >= 34) {
        view.setLineHeight(TypedValue.COMPLEX_UNIT_SP, mergedStyle.lineHeight.value)
    } else {
        // Below API 34 the line height becomes a multiplier: 24sp over 16sp gives 1.5.
        view.setLineSpacing(0f, mergedStyle.lineHeight.value / mergedStyle.fontSize.value)
    }
    view.textAlignment = when (textAlign) {
        TextAlign.Left, TextAlign.Start -> View.TEXT_ALIGNMENT_TEXT_START
        TextAlign.Right, TextAlign.End -> View.TEXT_ALIGNMENT_TEXT_END
        TextAlign.Center -> View.TEXT_ALIGNMENT_CENTER
        else -> View.TEXT_ALIGNMENT_TEXT_START
    }
    if (fontRes != null) {
        view.typeface = ResourcesCompat.getFont(context, fontRes)
    }
    return view
}
