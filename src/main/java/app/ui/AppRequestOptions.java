package app.ui;

/**
 * The app's own options type, which AppRequestManager wraps plain options in.
 */
public class AppRequestOptions extends c.b.a.g.f_2 {
    @Override
    public AppRequestOptions a(c.b.a.g.a_2 options) {
        return (AppRequestOptions) super.a(options);
    }
}
