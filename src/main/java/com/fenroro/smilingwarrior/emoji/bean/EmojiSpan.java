/*
 * A DynamicDrawableSpan that draws one image from one of three sources, chosen by constructor: a
 * ready Drawable (given directly or built from a Bitmap), a Uri, or a drawable resource id.
 * getDrawable takes the first source present in that order. It loads Uri and resource images anew
 * on each call, because it never stores the result in the drawable field. The constructors that
 * take a TextView make resource images a square matching that view's text size, while Uri images
 * keep their intrinsic size even then.
 */
package com.fenroro.smilingwarrior.emoji.bean;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.DynamicDrawableSpan;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.io.InputStream;

public class EmojiSpan extends DynamicDrawableSpan {

    /**
     * Used only when neither drawable nor uri is set, which the resource constructors ensure by
     * leaving both null.
     */
    @DrawableRes
    private int resourceId;

    @Nullable
    private TextView textView;

    @Nullable
    private Context context;

    @Nullable
    private Drawable drawable;

    @Nullable
    private Uri uri;

    /**
     * Set from uri, or from a caller-supplied source string. It is only returned by getUriString
     * and is never used for loading.
     */
    @Nullable
    private String uriString;

    public EmojiSpan(@NonNull Context context, @DrawableRes int resourceId) {
        this(context, resourceId, ALIGN_BOTTOM);
    }

    public EmojiSpan(@NonNull Context context, @DrawableRes int resourceId, int verticalAlignment) {
        super(verticalAlignment);
        this.context = context;
        this.resourceId = resourceId;
    }

    public EmojiSpan(@NonNull Context context, @NonNull Bitmap b) {
        this(context, b, ALIGN_BOTTOM);
    }

    public EmojiSpan(@NonNull Context context, @NonNull Bitmap b, int verticalAlignment) {
        super(verticalAlignment);
        this.context = context;
        // With a null context, which the deprecated constructors pass, the BitmapDrawable is built
        // without Resources and so without the display's density.
        this.drawable = context != null ? new BitmapDrawable(context.getResources(), b) : new BitmapDrawable(b);
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Intrinsic sizes are -1 when unknown, so negative values are clamped to 0 to keep the
        // bounds valid.
        drawable.setBounds(0, 0, width > 0 ? width : 0, height > 0 ? height : 0);
    }

    public EmojiSpan(@NonNull Context context, @NonNull Uri uri) {
        this(context, uri, ALIGN_BOTTOM);
    }

    public EmojiSpan(@NonNull Context context, @NonNull Uri uri, int verticalAlignment) {
        super(verticalAlignment);
        this.context = context;
        this.uri = uri;
        this.uriString = uri.toString();
    }

    public EmojiSpan(@NonNull Context context, TextView textView, @DrawableRes int resourceId, int verticalAlignment) {
        super(verticalAlignment);
        this.textView = textView;
        this.context = context;
        this.resourceId = resourceId;
    }

    public EmojiSpan(@NonNull Context context, TextView textView, @NonNull Uri uri, int verticalAlignment) {
        super(verticalAlignment);
        this.textView = textView;
        this.context = context;
        this.uri = uri;
        this.uriString = uri.toString();
    }

    @Deprecated
    public EmojiSpan(@NonNull Bitmap b) {
        this((Context) null, b);
    }

    @Deprecated
    public EmojiSpan(@NonNull Bitmap b, int verticalAlignment) {
        this((Context) null, b, verticalAlignment);
    }

    public EmojiSpan(@NonNull Drawable d) {
        this(d, ALIGN_BOTTOM);
    }

    /**
     * The bounds of d are used as given; this constructor does not set them.
     */
    public EmojiSpan(@NonNull Drawable d, int verticalAlignment) {
        super(verticalAlignment);
        this.drawable = d;
    }

    public EmojiSpan(@NonNull Drawable d, @NonNull String source) {
        this(d, source, ALIGN_BOTTOM);
    }

    public EmojiSpan(@NonNull Drawable d, @NonNull String source, int verticalAlignment) {
        super(verticalAlignment);
        this.drawable = d;
        this.uriString = source;
    }

    @Nullable
    public String getUriString() {
        return uriString;
    }

    @Override
    public Drawable getDrawable() {
        // Every branch can leave drawable null on failure; in that case the exception is logged
        // and null is returned.
        Drawable drawable = null;
        if (this.drawable != null) {
            drawable = this.drawable;
        } else if (uri != null) {
            try {
                // The Uri is opened through the content resolver, which accepts both content and
                // file Uris. The bounds come from the decoded bitmap's size, scaled to the
                // context's density.
                InputStream is = context.getContentResolver().openInputStream(uri);
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                drawable = new BitmapDrawable(context.getResources(), bitmap);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                is.close();
            } catch (Exception e) {
                Log.e("MyImageSpan", "Failed to loaded content " + uri, e);
            }
        } else {
            try {
                drawable = ContextCompat.getDrawable(context, resourceId);
                if(textView != null){
                    // Text size is in pixels, so a 42px text size gives bounds 0,0,42,42 whatever
                    // the image's own aspect ratio.
                    drawable.setBounds(0, 0, (int) textView.getTextSize(), (int)textView.getTextSize());
                }else {
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                }
            } catch (Exception e) {
                Log.e("MyImageSpan", "Unable to find resource: " + resourceId);
            }
        }
        return drawable;
    }
}
