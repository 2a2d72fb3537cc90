/*
 * Overrides Glide's apply only to return AppRequestOptions; the cast relies on super.apply
 * returning an object of this class.
 */
package app.ui;

/**
 * The app's own options type, which AppRequestManager wraps plain options in.
 */
public class AppRequestOptions extends com.bumptech.glide.request.RequestOptions {
    @Override
    public AppRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions options) {
        return (AppRequestOptions) super.apply(options);
    }
}
