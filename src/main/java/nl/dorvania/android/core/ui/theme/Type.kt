/*
 * Supplies the text styles: the default Material 3 typography used by AppTheme, plus fixed-size
 * styles added as extension properties on Typography and plain getter functions over them. The
 * styles ignore the receiver's values, so they look the same whatever typography is set.
 */
package nl.dorvania.android.core.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

val typography = Typography()

// The app's own text styles, named after the iOS text styles, read as MaterialTheme.typography.x.
val Typography.title: TextStyle get() = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
/**
 * On the JVM the getter of title1 would be getTitle1(Typography), the same static signature as the
 * getTitle1 function below, so the getter is renamed; headline, title3, caption1, caption1Bold and
 * subHeadRegular rename theirs for the same reason.
 */
val Typography.title1: TextStyle @JvmName("title1") get() = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold)
val Typography.title2: TextStyle get() = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold)
val Typography.title3: TextStyle @JvmName("title3") get() = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
val Typography.headline: TextStyle @JvmName("headline") get() = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
val Typography.subHead: TextStyle get() = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium)
/**
 * Derived styles copy their base, so a change to the base size carries over: subHeadBold is 15 sp
 * Bold.
 */
val Typography.subHeadBold: TextStyle get() = subHead.copy(fontWeight = FontWeight.Bold)
val Typography.subHeadRegular: TextStyle @JvmName("subHeadRegular") get() = subHead.copy(fontWeight = FontWeight.Normal)
val Typography.footNote: TextStyle get() = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal)
val Typography.caption1: TextStyle @JvmName("caption1") get() = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)
val Typography.caption1Bold: TextStyle @JvmName("caption1Bold") get() = caption1.copy(fontWeight = FontWeight.Bold)
val Typography.caption2: TextStyle get() = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Medium)
val Typography.caption2Regular: TextStyle get() = caption2.copy(fontWeight = FontWeight.Normal)

// Getter forms, called both on the typography and with it as argument.
fun Typography.getTitle1(): TextStyle = title1
fun Typography.getTitle3(): TextStyle = title3
fun Typography.getHeadline(): TextStyle = headline
fun Typography.getCaption1(): TextStyle = caption1
fun Typography.getCaption1Bold(): TextStyle = caption1Bold

/**
 * The same JVM clash arises here: this top-level getTitle1 and the extension getTitle1 both take
 * one Typography, so the top-level ones get an Of suffix.
 */
@JvmName("getTitle1Of")
fun getTitle1(typography: Typography): TextStyle = typography.title1
@JvmName("getHeadlineOf")
fun getHeadline(typography: Typography): TextStyle = typography.headline
@JvmName("getCaption1Of")
fun getCaption1(typography: Typography): TextStyle = typography.caption1
@JvmName("getCaption1BoldOf")
fun getCaption1Bold(typography: Typography): TextStyle = typography.caption1Bold
fun getSubHeadRegular(typography: Typography): TextStyle = typography.subHeadRegular
