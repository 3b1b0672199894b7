/*
 * Sends material reports through AdRequester as a singleton, each public method fixing a kind (0
 * to 4) and a variant (0 to 3) that go along with the caller's id. The reporter itself is the
 * ConfigCallback for every request, so a result is only logged with a MAT prefix, and nothing is
 * retried and no state changes.
 */
package app.dau;

import app.callback.ConfigCallback;
import com.ads.sdk.base.AdError;
import app.request.AdRequester;
import com.ads.sdk.util.AdLog;

/**
 * Implementing ConfigCallback lets each request pass this instance as its result handler instead
 * of making a new listener per call.
 */
public class AdMaterialReporter implements ConfigCallback {

    /**
     * Volatile for the same double-checked locking used in getInstance.
     */
    private volatile static AdMaterialReporter instance;

    private AdMaterialReporter() {

    }

    public static AdMaterialReporter getInstance() {
        if (instance == null) {
            synchronized (AdMaterialReporter.class) {
                if (instance == null) {
                    instance = new AdMaterialReporter();
                }
            }
        }
        return instance;
    }

    @Override
    public void onError(AdError error) {
        // A failed report is only logged, so that report is lost.
        AdLog.error("MAT:" + error.toString());
    }

    @Override
    public void onSuccess(String response) {
        // The raw server reply is logged without being parsed.
        AdLog.log("MAT:" + response);
    }

    /**
     * Argument order is id, kind, variant. For example, loadKind0Variant2(7) sends
     * reportMaterial(7, 0, 2, this).
     */
    public void loadKind0Variant0(int id){
        AdRequester.getInstance().reportMaterial(id, 0, 0, this);
    }

    public void loadKind0Variant1(int id){
        AdRequester.getInstance().reportMaterial(id, 0, 1, this);
    }

    public void loadKind0Variant2(int id){
        AdRequester.getInstance().reportMaterial(id, 0, 2, this);
    }

    public void loadKind0Variant3(int id){
        AdRequester.getInstance().reportMaterial(id, 0, 3, this);
    }



    /**
     * Kind 1 follows the same pattern, with variants 0 to 3 in the last argument.
     */
    public void loadKind1Variant0(int id){
        AdRequester.getInstance().reportMaterial(id, 1, 0, this);
    }

    public void loadKind1Variant1(int id){
        AdRequester.getInstance().reportMaterial(id, 1, 1, this);
    }

    public void loadKind1Variant2(int id){
        AdRequester.getInstance().reportMaterial(id, 1, 2, this);
    }

    public void loadKind1Variant3(int id){
        AdRequester.getInstance().reportMaterial(id, 1, 3, this);
    }

    public void loadKind2Variant0(int id){
        AdRequester.getInstance().reportMaterial(id, 2, 0, this);
    }

    public void loadKind2Variant1(int id){
        AdRequester.getInstance().reportMaterial(id, 2, 1, this);
    }

    public void loadKind2Variant2(int id){
        AdRequester.getInstance().reportMaterial(id, 2, 2, this);
    }

    public void loadKind2Variant3(int id){
        AdRequester.getInstance().reportMaterial(id, 2, 3, this);
    }

    /**
     * Kind 4 is declared before kind 3. The order has no effect, since each method only fixes its
     * own pair.
     */
    public void loadKind4Variant0(int id){
        AdRequester.getInstance().reportMaterial(id, 4, 0, this);
    }

    public void loadKind4Variant1(int id){
        AdRequester.getInstance().reportMaterial(id, 4, 1, this);
    }

    public void loadKind4Variant2(int id){
        AdRequester.getInstance().reportMaterial(id, 4, 2, this);
    }

    public void loadKind4Variant3(int id){
        AdRequester.getInstance().reportMaterial(id, 4, 3, this);
    }

    public void loadKind3Variant0(int id){
        AdRequester.getInstance().reportMaterial(id, 3, 0, this);
    }

    public void loadKind3Variant1(int id){
        AdRequester.getInstance().reportMaterial(id, 3, 1, this);
    }

    public void loadKind3Variant2(int id){
        AdRequester.getInstance().reportMaterial(id, 3, 2, this);
    }

    /**
     * The last of the twenty kind and variant pairs: five kinds times four variants.
     */
    public void loadKind3Variant3(int id){
        AdRequester.getInstance().reportMaterial(id, 3, 3, this);
    }
}
