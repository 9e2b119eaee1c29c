/*
 * Replaces a text view's displayed text with a wrapper that reports the source's length but hides
 * its characters.
 */
package app.ui.mask;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

//将输入的每个字符都显示为圆点
public class DotPasswordTransformation extends PasswordTransformationMethod {
    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // The wrapper keeps a reference to source, so length follows later edits to it while every
        // character reads as a bullet.
        return new MaskedSequence(source);
    }

    public class MaskedSequence implements CharSequence {

        public CharSequence source;

        public MaskedSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            return '•';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Subsequences are cut from the real source and wrapped again, so they stay masked.
            return new MaskedSequence(source.subSequence(start, end));
        }
    }
}
