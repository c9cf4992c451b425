/*
 * WebChromeClient that gives web videos without a poster the app's placeholder drawable instead of
 * the default poster.
 */
package com.fenroro.smilingwarrior.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.WebChromeClient;

import com.fenroro.smilingwarrior.R;

public class VideoPosterChromeClient extends WebChromeClient {

    private Context context;

    public VideoPosterChromeClient(Context context){
        this.context = context;
    }


    @Override
    public Bitmap getDefaultVideoPoster() {
        try{
            if(context != null){
                // A new bitmap is decoded on each call. A null context or any decoding exception
                // falls back to the base class's default poster.
                return BitmapFactory.decodeResource(context.getResources(),R.drawable.placeholder_topic_detail);
            }
        }catch (Exception e){
            return super.getDefaultVideoPoster();
        }
        return super.getDefaultVideoPoster();
    }
}
