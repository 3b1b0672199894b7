// Stand-in for the GDT ad SDK (com.qq.e): no real SDK code, only what the adapter in ads.gdt.adapter
// calls, written from those calls.
package com.qq.e.ads.nativ.express2;

import android.content.Context;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD2 {
    private final Context context;
    private final String posId;
    private final AdLoadListener listener;

    public interface AdLoadListener {
        void onLoadSuccess(List<NativeExpressADData2> ads);

        void onNoAD(AdError error);
    }

    public NativeExpressAD2(Context context, String posId, AdLoadListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    /** The plain ad's view fills what its container gives it, whatever size is asked. */
    public void setAdSize(int width, int height) {
    }

    /**
     * Empty here; the real SDK applies the video option.
     */
    public void setVideoOption2(VideoOption2 option) {
    }

    public void loadAd(int count) {
        // Answers before returning, unlike the real network load.
        AdError error = GDTADManager.getInstance().check(posId);
        if (error != null) {
            listener.onNoAD(error);
            return;
        }
        List<NativeExpressADData2> ads = new ArrayList<>();
        for (int i = 0; i < count; i++) ads.add(new NativeExpressADData2(context));
        listener.onLoadSuccess(ads);
    }
}
