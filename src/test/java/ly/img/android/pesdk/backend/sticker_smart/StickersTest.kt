/*
 * Robolectric tests for the non-weather smart stickers on the host built as in the example. They
 * check that INIT registers each group with its count of stickers, numbered from 0 and backed by
 * drawable classes with the same number. They recompute the expected sticker sizes from the same
 * font measurements plus fixed padding, and sample pixels of the drawn bitmaps for fill, cut-out,
 * outline, mirrored leaves and clock hands.
 */
package ly.img.android.pesdk.backend.sticker_smart

import android.graphics.Bitmap
import android.graphics.Color
import android.provider.Settings
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import ly.img.android.pesdk.backend.model.config.MultiImageStickerAsset
import ly.img.android.pesdk.backend.model.state.AssetConfig
import ly.img.android.pesdk.backend.smart.SmartSticker
import ly.img.android.pesdk.utils.BitmapFactoryUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StickersTest {
    private val host = testHost()
    private val font = SmartSticker.Font.OpenSans

    /**
     * Measures with the sticker's own drawable font, so the expected sizes use exactly the bounds
     * the sticker computes from.
     */
    private fun SmartSticker.bounds(text: String, size: Float) = getDrawableFont(font).boundsOf(text, size)

    /**
     * One full row of ARGB pixels at height y.
     */
    private fun Bitmap.row(y: Int) = IntArray(width).also { getPixels(it, 0, width, 0, y, width, 1) }

    @Test
    fun initRegistersEveryGroupWithItsNumberedStickers() {
        val groups = host.getSettingsModel(AssetConfig::class.java).assetMap.values.filterIsInstance<MultiImageStickerAsset>()
        // A group added, removed or resized in INIT changes this map and fails the test.
        assertEquals(
            mapOf(
                "imgly_smart_sticker_weekday" to 7, "imgly_smart_sticker_date" to 7, "imgly_smart_sticker_time" to 8,
                "imgly_smart_sticker_time_clock" to 4, "imgly_smart_sticker_weather_cloud" to 3,
                "imgly_smart_sticker_weather_thermostat" to 3
            ),
            groups.associate { it.id to it.stickers.size }
        )
        // Sticker i of a group must have the id "<group>_i" and a drawable class ending in i, e.g.
        // imgly_smart_sticker_time_3 with a class ending in "3".
        groups.forEach { group ->
            group.stickers.forEachIndexed { i, sticker ->
                assertEquals("${group.id}_$i", sticker.id)
                // The drawable is created with the source's context, so the host is set before it
                // is read.
                val drawable = sticker.stickerSource.also { it.context = host }.drawable!!
                assertTrue(drawable.javaClass.simpleName, drawable.javaClass.simpleName.endsWith("$i"))
            }
        }
    }

    @Test
    fun weekdayStickerDrawsTodaysWeekdayInItsBox() {
        val sticker = SmartWeekdaySticker1(host)
        val text = SimpleDateFormat("EEEE", Locale.getDefault()).format(Date())
        assertEquals(text, sticker.generateText())
        val bounds = sticker.bounds(text, 200f)
        // Expected size is the text bounds at font size 200 plus 140, rounded; e.g. bounds 612.4
        // wide give a width of 752.
        assertEquals((bounds.width() + 140).roundToInt(), sticker.size.width)
        assertEquals((bounds.height() + 140).roundToInt(), sticker.size.height)
        val middle = host.draw(SmartWeekdaySticker1::class.java).row(sticker.size.height / 2)
        // At mid height the row is fully opaque once 50 pixels are skipped at each side, and some
        // pixel is white.
        assertTrue(middle.slice(50 until middle.size - 50).all { Color.alpha(it) == 255 })
        assertTrue(Color.WHITE in middle)
    }

    @Test
    fun transparentTextIsCutOutOfTheBoxAndOutlineIsDrawn() {
        val cutOut = host.draw(SmartWeekdaySticker3::class.java).let { it.row(it.height / 2) }
        // In variant 3 some pixel inside the box is fully transparent where the text is cut out.
        assertTrue(cutOut.slice(50 until cutOut.size - 50).any { Color.alpha(it) == 0 })
        val outlined = host.draw(SmartWeekdaySticker4::class.java)
        // The outline colour is compared as an exact ARGB int; toInt is needed because the hex
        // literal is beyond Int range and so a Long.
        assertTrue((0 until outlined.height).any { 0xff8600ef.toInt() in outlined.row(it) })
    }

    @Test
    fun dateStickerShowsTheLongDateAtItsOwnSize() {
        val sticker = SmartDateSticker0(host)
        val text = DateFormat.getDateInstance(DateFormat.LONG).format(Date())
        assertEquals(text, sticker.generateText())
        val bounds = sticker.bounds(text, 152f)
        // The date sticker uses font size 152 and 76 of padding instead of the weekday's 200 and
        // 140.
        assertEquals((bounds.width() + 76).roundToInt(), sticker.size.width)
        assertEquals((bounds.height() + 76).roundToInt(), sticker.size.height)
    }

    @Test
    fun timeStickerShowsTwelveHoursWithMarkerOrTwentyFourWithout() {
        val date = Date()
        val twelve = SmartTimeSticker1(host)
        assertEquals(SimpleDateFormat("hh:mm", Locale.getDefault()).format(date), twelve.generateText())
        // The AM/PM marker is lowercased and measured at size 100; its height plus 50 is added
        // below the time.
        val marker = SimpleDateFormat("a", Locale.getDefault()).format(date).lowercase(Locale.getDefault())
        val markerHeight = twelve.bounds(marker, 100f).height() + 50
        assertEquals((twelve.bounds(twelve.generateText(), 330f).height() + 140 + markerHeight).roundToInt(), twelve.size.height)

        // Setting the system time format to 24 hours makes a newly built sticker use HH:mm and
        // drop the marker row from its height.
        Settings.System.putString(host.contentResolver, Settings.System.TIME_12_24, "24")
        val twentyFour = SmartTimeSticker1(host)
        assertEquals(SimpleDateFormat("HH:mm", Locale.getDefault()).format(date), twentyFour.generateText())
        assertEquals((twentyFour.bounds(twentyFour.generateText(), 330f).height() + 140).roundToInt(), twentyFour.size.height)
    }

    @Test
    fun leafStickerDrawsALeafForHoursAndOneForMinutes() {
        val sticker = SmartTimeSticker0(host)
        val bitmap = host.draw(SmartTimeSticker0::class.java)
        // The leaf sticker is 1024 wide and taller than 478.
        assertEquals(1024, bitmap.width)
        assertTrue(bitmap.height > 478)
        val leaf = BitmapFactoryUtils.drawResource(host.resources, R.drawable.imgly_smart_time_leafes).getPixel(239, 10)
        assertEquals(leaf, bitmap.getPixel(239, 10))
        // The same leaf pixel also appears at the mirrored x, 1024 − 239 = 785.
        assertEquals(leaf, bitmap.getPixel(1024 - 239, 10))
        assertEquals(sticker.size.height, bitmap.height)
    }

    @Test
    fun clockStickerPointsItsHandsAtTheCurrentTime() {
        val now = Calendar.getInstance()
        val bitmap = host.draw(SmartTimeClockSticker0::class.java)
        assertEquals(1024, bitmap.width)
        // Samples the alpha at a distance from the centre (512, 512) along an angle measured
        // clockwise from 12 o'clock; e.g. 90° and 330 give pixel (842, 512).
        fun alphaAt(degrees: Double, length: Int) = Math.toRadians(degrees).let {
            Color.alpha(bitmap.getPixel((512 + length * sin(it)).roundToInt(), (512 - length * cos(it)).roundToInt()))
        }
        // 6° per minute; e.g. minute 15 points at 90°.
        val minuteAngle = now.get(Calendar.MINUTE) * 6.0
        assertEquals(255, alphaAt(minuteAngle, 330))
        // The opposite point is transparent, so the minute hand extends only one way from the
        // centre.
        assertEquals(0, alphaAt(minuteAngle + 180, 330))
        // Calendar.HOUR runs from 0 to 11 at 30° per hour, checked nearer the centre at 200.
        assertEquals(255, alphaAt(now.get(Calendar.HOUR) * 30.0, 200))
    }
}
