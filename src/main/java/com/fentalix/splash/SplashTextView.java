/*
 * Text view that reads two styled attributes, bold and thin, from its layout XML and shows them
 * side by side, the first in bold sans-serif and the second in light sans-serif. It does this by
 * filling a small HTML template and parsing it with Html.fromHtml.
 */
package com.fentalix.splash;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import com.fentalix.R;

public class SplashTextView extends AppCompatTextView {


    /**
     * Built without attributes, so no text is set here.
     */
    public SplashTextView(Context context) {
        super(context);
    }


    public SplashTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        processAttrs(context, attrs);
    }


    public SplashTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        processAttrs(context, attrs);
    }

    private void processAttrs(Context context, AttributeSet attrs) {
        Log.d("TAG", "Got text");
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SplashTextView, 0, 0);

        String bold = a.getString(R.styleable.SplashTextView_bold);
        String thin = a.getString(R.styleable.SplashTextView_thin);

        // If an attribute is absent, getString returns null and String.format writes the word null
        // in its place.
        setText(
                Html.fromHtml(
                        String.format(
                                "<html><font face='sans-serif'><b>%s</b></font><font face='sans-serif-light'>%s</font></html>",
                                bold,
                                thin
                        )
                )
        );

        // Returns the typed array for reuse; it must not be read after this.
        a.recycle();
    }

    private void init() {
    }
}
