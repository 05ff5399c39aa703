// Stand-in for the old AdMob SDK's AdView, which no registry serves: an empty layout that shows no ads.
// It holds only what main.xml and LittleTownMain use.
package com.admob.android.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout
{
    public AdView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
