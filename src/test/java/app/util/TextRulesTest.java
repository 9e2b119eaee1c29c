/*
 * Unit checks, under Robolectric, for the input rules and formatters: ID numbers, the decimal and
 * emoji-weighted length filters for text fields, and price, star-level, date and duration text.
 * Each filter test calls filter directly, as an EditText would. It passes the text being inserted
 * with its range, the current text as a Spanned, and the range being replaced.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.SpannedString;

import app.image.PriceFormatter;
import app.ui.helper.TextFormatUtils;
import app.ui.helper.TimeFormatUtils;
import app.util.validate.IdCardValidator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The input rules and formatters that the order, wallet and profile screens rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextRulesTest {

    @Test
    public void idCardChecksFormatDateAndCheckDigit() {
        // The X check character is accepted in either case.
        assertTrue(IdCardValidator.isValidIdCard("11010519491231002X"));
        assertTrue(IdCardValidator.isValidIdCard("11010519491231002x"));
        assertFalse(IdCardValidator.isValidIdCard("110105194912310021"));   // wrong check digit
        assertFalse(IdCardValidator.isValidIdCard("110105194913310029"));   // month 13
        assertFalse(IdCardValidator.isValidIdCard("1101051949123100"));     // too short
    }

    @Test
    public void decimalFilterKeepsTwoPlacesAndTheMaximum() {
        // With a maximum of 100, inserting "5" after "12.3" gives 12.35 and is kept. After "12.34"
        // it would make a third place, so it is replaced by "". A null result accepts the change
        // as is, as for a deletion. With zero decimal places, typing after "5." is refused.
        DecimalInputFilter f = new DecimalInputFilter();
        f.setMaxValue(100);
        assertEquals("5", f.filter("5", 0, 1, new SpannedString("12.3"), 4, 4).toString());
        assertEquals("", f.filter("5", 0, 1, new SpannedString("12.34"), 5, 5));   // third place
        assertEquals("", f.filter("a", 0, 1, new SpannedString("1"), 1, 1));       // not a digit
        assertEquals("", f.filter("0", 0, 1, new SpannedString("20"), 2, 2));      // 200 > 100
        assertNull(f.filter("", 0, 0, new SpannedString("12"), 1, 2));              // deleting
        f.setDecimalPlaces(0);
        assertEquals("", f.filter("3", 0, 1, new SpannedString("5."), 2, 2));
    }

    @Test
    public void emojiFilterCountsAnEmojiTwiceAndKeepsThePrefixThatFits() {
        EmojiLengthFilter f = new EmojiLengthFilter(5);
        // The weighted length is the char length plus one per emoji. "a" plus a surrogate-pair
        // emoji is 3 chars plus 1, giving 4.
        assertEquals(4, "a\uD83D\uDE00".length() + f.countEmojis("a\uD83D\uDE00"));
        assertEquals("abc", f.filter("abc", 0, 3, new SpannedString(""), 0, 0).toString());
        // The current text "ab" plus U+2600 weighs 3 + 1 = 4 against the limit of 5, so only "c"
        // of "cdef" fits. A full "abcde" leaves room for nothing.
        assertEquals("c", f.filter("cdef", 0, 4, new SpannedString("ab\u2600"), 0, 0));
        assertEquals("", f.filter("x", 0, 1, new SpannedString("abcde"), 5, 5));
    }

    @Test
    public void emojiFilterDropsAnEmojiThatDoesNotFitWhole() {
        EmojiLengthFilter f = new EmojiLengthFilter(5);
        // An emoji weighs 3. After "abcd" (4) or "abc" (3) the total would reach 7 or 6, over 5,
        // so the emoji is dropped rather than split.
        assertEquals("", f.filter("\uD83D\uDE00", 0, 2, new SpannedString("abcd"), 4, 4));
        assertEquals("", f.filter("\uD83D\uDE00", 0, 2, new SpannedString("abc"), 3, 3));
    }

    @Test
    public void priceAndTimeFormats() {
        PriceFormatter p = PriceFormatter.getInstance();
        // 12.5 × 0.8 = 10 is shown with two places. The assertions expect star levels of 3.2 →
        // 3.5, a negative input → 0.5 and anything above 5 → "". formatDateToMinute needs the
        // seconds part to be present.
        assertEquals("10.00", p.multiply("12.5", "0.8"));
        assertEquals("2.50", p.subtract("5", "2.5"));
        assertEquals("3.5", p.toStarLevel("3.2"));
        assertEquals("0.5", p.toStarLevel("-1"));
        assertEquals("", p.toStarLevel("5.1"));
        assertEquals("2024-01-02 03:04", p.formatDateToMinute("2024-01-02 03:04:59"));
        assertEquals("", p.formatDateToMinute("2024-01-02"));
        assertEquals("1.00", TextFormatUtils.formatPrice("1"));
        assertEquals("钻石", TextFormatUtils.getMetalName(5));
        assertEquals("", TextFormatUtils.getMetalName(6));
        // 3,725,000 ms is 1 h 2 min 5 s, giving "01:02:05". 65,999 ms truncates to 65 s, and with
        // no hours the text is only "01:05".
        assertEquals("01:02:05", TimeFormatUtils.formatDuration(3725000));
        assertEquals("01:05", TimeFormatUtils.formatDuration(65999));
    }
}
