/*
 * A TextView that, when built from XML, reads a font asset path from its TextViewPlus attributes
 * and applies it as the typeface; the context-only constructor skips this step.
 */
package veldalin;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import com.sydelia.giftcardgenerator.freegiftcardgenerator.R;

public class FreeGiftCardGenerator_textview extends TextView {
	private static final String LOG_TAG = "TextView";

	public FreeGiftCardGenerator_textview(Context context) { super(context); }

	public FreeGiftCardGenerator_textview(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFromAttributes(context, attrs);
	}

	public FreeGiftCardGenerator_textview(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initFromAttributes(context, attrs);
	}

	private void initFromAttributes(Context context, AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextViewPlus);
		// First attribute of the styleable holds the font asset path
		loadTypeface(context, typedArray.getString(0));
		// Hands the TypedArray back to the framework; it must not be read after this.
		typedArray.recycle();
	}

	/**
	 * Returns true once the font is applied; if creating the typeface throws, it logs the error,
	 * returns false and leaves the current typeface unchanged.
	 */
	public boolean loadTypeface(Context context, String assetName) {
		Typeface tf = null;
		try {
			tf = Typeface.createFromAsset(context.getAssets(), assetName);
		} catch (Exception e) {
			Log.e(LOG_TAG , "Unable to load typeface: "+e.getMessage());
			return false;
		}

		setTypeface(tf);
		return true;
	}
}
