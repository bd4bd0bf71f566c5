package navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

/**
 * Builds the intent that opens one of the app's screens, with its extras.
 */
public class IntentBuilder {

    private final Intent intent = new Intent();
    private Context context;

    public IntentBuilder from(Context context) {
        this.context = context;
        return this;
    }

    public IntentBuilder target(Class<?> screen) {
        intent.setClass(context, screen);
        return this;
    }

    public IntentBuilder extra(String name, Parcelable value) {
        intent.putExtra(name, value);
        return this;
    }

    public IntentBuilder extra(String name, String value) {
        intent.putExtra(name, value);
        return this;
    }

    public Intent build() {
        return intent;
    }

    /** Starts the screen from the given context. */
    public void launch(Context context) {
        context.startActivity(intent);
    }
}
