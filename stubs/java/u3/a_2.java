// Stands in for the app's short name of Glide's request options: hands on to BaseRequestOptions.
package u3;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.BaseRequestOptions;

public class a_2 {
    public BaseRequestOptions<?> options;

    public a_2(BaseRequestOptions<?> options) {
        this.options = options;
    }

    /** Sets the placeholder. */
    public final a_2 l(Drawable placeholder) {
        options = options.placeholder(placeholder);
        return this;
    }
}
