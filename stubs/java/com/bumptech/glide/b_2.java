// Stands in for the app's short name of Glide: hands each call on to Glide 4.12.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public final class b_2 {
    /** A request manager for the context. */
    public static Manager e(Context context) {
        return new Manager(Glide.with(context));
    }

    /** The retriever of request managers. */
    public static Retriever b(Context context) {
        return new Retriever(Glide.get(context).getRequestManagerRetriever());
    }

    public static final class Retriever {
        public final RequestManagerRetriever retriever;

        public Retriever(RequestManagerRetriever retriever) {
            this.retriever = retriever;
        }

        public final Manager c(Context context) {
            return new Manager(retriever.get(context));
        }

        public final Manager d(Activity activity) {
            return new Manager(retriever.get(activity));
        }
    }

    public static final class Manager {
        public final RequestManager manager;

        public Manager(RequestManager manager) {
            this.manager = manager;
        }

        /** Loads a drawable resource. */
        public final m_2 o(int resourceId) {
            return new m_2(manager.load(resourceId));
        }

        /** Loads a URL. */
        public final m_2 p(String url) {
            return new m_2(manager.load(url));
        }

        /** Asks for a bitmap. */
        public final m_2 l() {
            return new m_2(manager.asBitmap());
        }
    }
}
