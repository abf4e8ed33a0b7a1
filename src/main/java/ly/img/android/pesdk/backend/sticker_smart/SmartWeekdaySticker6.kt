/*
 * Weekday sticker variant that fixes the base class color argument to white.
 */
package ly.img.android.pesdk.backend.sticker_smart

import android.content.Context
import android.graphics.Color

class SmartWeekdaySticker6(context: Context) : SmartWeekdaySticker(context, Color.WHITE)
