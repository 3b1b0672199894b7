package app.dialog;

/**
 * The one place the ad dialogs go through.
 */
public class DialogManager {

    private static final DialogManager instance = new DialogManager();

    public static DialogManager getInstance() {
        return instance;
    }
}
