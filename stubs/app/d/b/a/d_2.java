/*
 * Stand-in for an outside image loader, known to the app only by its short names. It hands on to
 * Glide: a(activity) picks the screen, a(resource id) or load(url) the image, a(view) shows it.
 */
package d.b.a;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class d_2 {
    private final RequestManager manager;
    private RequestBuilder<Drawable> request;

    private d_2(RequestManager manager) {
        this.manager = manager;
    }

    public static d_2 a(Activity activity) {
        return new d_2(Glide.with(activity));
    }

    public d_2 a(Integer resourceId) {
        request = manager.load(resourceId);
        return this;
    }

    public d_2 load(String url) {
        request = manager.load(url);
        return this;
    }

    public void a(ImageView view) {
        request.into(view);
    }
}
