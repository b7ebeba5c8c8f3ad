// Stands in for the app's short name of Glide's RequestBuilder: hands each call on to it.
package com.bumptech.glide;

import android.widget.ImageView;

public final class m_2 extends u3.a_2 {
    public m_2(RequestBuilder<?> builder) {
        super(builder);
    }

    private RequestBuilder<?> builder() {
        return (RequestBuilder<?>) options;
    }

    /** Centre-crops. */
    public final m_2 b() {
        options = options.centerCrop();
        return this;
    }

    /** Loads a drawable resource. */
    public final m_2 D(int resourceId) {
        options = builder().load(resourceId);
        return this;
    }

    public final m_2 G(TransitionOptions transition) {
        options = builder().transition(transition);
        return this;
    }

    /** Applies the given options. */
    public final m_2 y(u3.a_2 other) {
        options = builder().apply(other.options);
        return this;
    }

    /** Loads into the view. */
    public final void B(ImageView view) {
        builder().into(view);
    }
}
