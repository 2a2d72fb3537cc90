/*
 * Connects a WebView's navigation events to MainActivity. It records visited pages and titles,
 * shows the progress bar when a page starts and hides it when the page finishes, and chooses how
 * video links are found on each site. Dailymotion and Vimeo page URLs go to their own parsers once
 * for each new URL. On other sites every loaded resource URL goes to checkResourceUrl. When a page
 * starts, the download button is hidden on YouTube and Facebook, and Facebook pages also get a
 * script injected. A title that contains "status" is trimmed before it is stored.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telnotia.AllVideoDownloader.MainActivity;

public class BrowserWebViewClient extends WebViewClient {

    public final MainActivity activity;

    public BrowserWebViewClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.webkit.WebViewClient
    public void doUpdateVisitedHistory(WebView webview, String url, boolean isReload) {
        super.doUpdateVisitedHistory(webview, url, isReload);
        MainActivity.updateVisitedPage(this.activity, url, webview.getTitle());
        // A substring test, so the host can match anywhere in the URL, including a query string.
        // The two site checks are separate ifs, so a URL that contains both hosts is sent to both
        // parsers.
        if (url.contains("dailymotion.com")) {
            // Comparing against the last parsed URL stops repeated parsing when history updates
            // fire again for the same URL, for example on reload. The stored value must not be
            // null, or equals throws.
            if (!MainActivity.getLastDailymotionUrl(this.activity).equals(url)) {
                MainActivity.parseDailymotionUrl(this.activity, url);
                MainActivity.setLastDailymotionUrl(this.activity, url);
            }
        }
        if (url.contains("vimeo.com")) {
            if (!MainActivity.getLastVimeoUrl(this.activity).equals(url)) {
                MainActivity.parseVimeoUrl(this.activity, url);
                MainActivity.setLastVimeoUrl(this.activity, url);
            }
        }
    }

    @Override
    public void onLoadResource(WebView webView, String url) {
        super.onLoadResource(webView, url);
        // Resource URLs are skipped while the current page is on Dailymotion or Vimeo, because
        // doUpdateVisitedHistory handles those sites at page level.
        if (!(MainActivity.getCurrentUrl(this.activity).contains("dailymotion.com") || MainActivity.getCurrentUrl(this.activity).contains("vimeo.com"))) {
            MainActivity.checkResourceUrl(this.activity, url);
        }
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        // The visited-page title becomes the text starting two characters after "status". For
        // example, "abc status: Foo" gives index 4, start 4 + 6 + 2 = 12, title "Foo". A title that
        // ends sooner gives an empty one.
        if (view.getTitle().contains("status")) {
            int statusIndex = view.getTitle().indexOf("status");
            if (statusIndex != -1) {
                MainActivity.updateVisitedPage(this.activity, url, view.getTitle().substring(Math.min((statusIndex + 6) + 2, view.getTitle().length()), view.getTitle().length()));
                return;
            }
            return;
        }
        // A title without "status" is stored as it is.
        MainActivity.updateVisitedPage(this.activity, url, view.getTitle());
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Hidden here even though ProgressChromeClient also hides the bar when progress reaches
        // 100.
        MainActivity.getProgressBar(activity).setVisibility(View.GONE);
        // Reads the title from MainActivity's WebView, not from the view argument. The trimming
        // matches onPageCommitVisible, but the result goes to updateUrlAndTitle. A title without
        // "status" makes no call here.
        if (MainActivity.getWebView(activity).getTitle().contains("status")) {
            int statusIndex = MainActivity.getWebView(activity).getTitle().indexOf("status");
            if (statusIndex != -1) {
                MainActivity.updateUrlAndTitle(activity, url, MainActivity.getWebView(activity).getTitle().substring(Math.min((statusIndex + 6) + 2, MainActivity.getWebView(activity).getTitle().length()), MainActivity.getWebView(activity).getTitle().length()));
            }
        }
    }

    @Override
    public void onPageStarted(WebView webview, String currentUrl, Bitmap favicon) {
        MainActivity.getProgressBar(activity).setVisibility(View.VISIBLE);
        MainActivity.updateUrlAndTitle(activity, currentUrl, MainActivity.getWebView(activity).getTitle());
        // A substring match on the URL argument.
        if (currentUrl.contains("youtube")) {
            activity.downloadButton.hide();
        } else if (MainActivity.getCurrentUrl(activity).contains("facebook.com")) {
            activity.downloadButton.hide();
            // The script checks every 5000 ms for elements of class '_53mw'. Before each one not
            // yet marked it inserts a link that passes src and videoID from the element's
            // data-store JSON to FBDownloader.processVideo. A page keeps only its first interval.
            MainActivity.getWebView(activity).loadUrl("javascript:(window.fbdl=window.fbdl||setInterval(()=>{if (document.getElementsByClassName('_53mw').length>0) {var allElement=document.getElementsByClassName('_53mw');for(var j=0;j<allElement.length;j++){if(allElement[j].dataset.fbdl)continue;allElement[j].dataset.fbdl=1;var obj = JSON.parse(allElement[j].getAttribute('data-store'));allElement[j].insertAdjacentHTML('beforebegin','<h1 style=\\'color: #fff !important;padding: 4px;z-index: 999999;position: absolute;float: right;font-size: 15px;right: 5px;\\'><a onclick=\\'FBDownloader.processVideo(\"'+obj.src+'\",\"'+obj.videoID+'\")\\'><img src=\\'https://i.ibb.co/Prqv1Sg/avdb.png\\' style=\\'height:32px;\\' /></a></h1>');}}}, 5000))");
        } else {
            // Every page not matched above shows the download button.
            activity.downloadButton.show();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returns the superclass value, so the WebView decides how each URL loads.
        return super.shouldOverrideUrlLoading(webView, url);
    }
}
