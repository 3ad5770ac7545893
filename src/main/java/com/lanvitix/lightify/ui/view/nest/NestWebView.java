/*
 * A WebView that runs an authorization-code login. When created, it loads an authorization URL
 * built from configured templates. It watches navigations for the configured redirect URL and
 * takes the code query parameter from it. That code is exchanged for an access token by an HTTP
 * POST on a new thread. The JSON answer's access_token, or any failure, is posted back through a
 * Handler to the registered Callback. onTokenRequest fires on the calling thread before the
 * request starts.
 */
package com.lanvitix.lightify.ui.view.nest;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lanvitix.lightify.customWebViewClient.CustomWebViewClient;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.logger.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.json.JSONObject;

public class NestWebView extends WebView {

    /**
     * For each code exchanged, onTokenRequest comes first, then either onTokenReceived or
     * onTokenFailure; no event is sent while no callback is set.
     */
    public interface Callback {
        void onTokenRequest();
        void onTokenReceived(String token);
        void onTokenFailure();
    }

    private static Logger log = new Logger(NestWebView.class);

    private Callback callback;

    /**
     * Read once per instance. The auth template is filled with client id and package name, and the
     * token template with code, client id and secret, in that argument order.
     */
    private final String authUrlTemplate = Config.getInstance().getNestConfig().getAuthUrl();
    private final String tokenUrlTemplate = Config.getInstance().getNestConfig().getTokenUrl();

    /**
     * Bound to the constructing thread's looper, so runnables posted from the token thread run
     * there.
     */
    private final Handler handler = new Handler();

    public NestWebView(Context context) {
        super(context);
        init();
    }

    public NestWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NestWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // In the layout editor this is skipped, so previews neither configure the view nor load a
        // page.
        if (!isInEditMode()) {
            configureWebView();
            loadAuthUrl();
        }
    }

    private void configureWebView() {

        // Scale 1 with overview mode and a wide viewport makes the login page zoom out to fit the
        // view's width.
        setInitialScale(1);

        WebSettings settings = getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        //enable javascript and automatic image loading
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);


        setWebViewClient(new CustomWebViewClient(getContext()) {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                log.logInfo("loading: " + url);


                // on redirect, grab the auth code
                if (url.startsWith(Config.getInstance().getNestConfig().getRedirectUrl())) {

                    String code = getQueryParameter(url, "code");

                    // A redirect with "?code=" or no code parameter at all yields an empty or null
                    // code, is logged and loads normally.
                    if (TextUtils.isEmpty(code)) {
                        log.logDebug("code cannot be empty, this might not be the auth code redirect, skipping ...");
                    } else {
                        //request auth token and call callback
                        view.stopLoading();
                        exchangeCode(code);
                    }
                }

                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    public void loadAuthUrl(){
        loadUrl(getAuthURL());
    }



    private String getAuthURL() {
        return String.format(authUrlTemplate,
                Config.getInstance().getNestConfig().getClientId(),
                getContext().getPackageName());
    }





    // HELPERS & CALLBACKS


    private static String getQueryParameter(String url,String parameter){

        // A decoding failure is logged and gives null, the same result as an absent key.
        try {

            Map<String, List<String>> query = parseQuery(url);
            List<String> parameters = query.get(parameter);

            if(parameters==null || parameters.isEmpty()){

                log.logInfo(String.format("no value found for %s parameter, will return null [url: %s]", parameter, url));
                return null;
            }

            // Repeated keys keep every value in order; only the first one is returned.
            return parameters.get(0);

        }catch (Exception e){
            log.logError(e);
        }

        return null;
    }


    /**
     * Only the text between the first and a second '?' is parsed, split on '&' and then '='.
     * Tracing "r?code=a%20b&x&&=v" gives code=["a b"], x=[""], and ""=["v"]; the empty piece is
     * skipped. With "k=a=b" only "a" is kept as the value.
     */
    private static Map<String, List<String>> parseQuery(String url) throws UnsupportedEncodingException {

        final Map<String, List<String>> query_pairs = new HashMap<>();

        final String[] pairs = url.split("\\?");

        if (pairs.length < 2) {
            return query_pairs;
        }

        final String[] params = pairs[1].split("&");
        for (String param : params) {

            final String[] pair = param.split("=");


            final String key = URLDecoder.decode(pair[0], "UTF-8");

            String value = "";
            if (pair.length > 1) {
                value = URLDecoder.decode(pair[1], "UTF-8");
            }

            // skip ?& and & without a key
            if ("".equals(key)) {
                if (pair.length == 1) {
                    continue;
                }
            }

            List<String> values = query_pairs.get(key);
            if (values == null) {
                values = new ArrayList<>();
                query_pairs.put(key, values);
            }
            values.add(value);
        }
        return query_pairs;
    }


    private void exchangeCode(String code) {
        log.logInfo("auth code received");
        // The code, client id and client secret fill the token URL template, so the POST carries
        // them in its URL and sends no body.
        final String url = String.format(tokenUrlTemplate,
                code,
                Config.getInstance().getNestConfig().getClientId(),
                Config.getInstance().getNestConfig().getClientSecret()
        );

        //notify listener
        notifyTokenRequested();

        // The network call runs off the calling thread; each exchanged code gets its own thread.
        new Thread(){
            @Override
            public void run() {
                fetchAccessToken(url);
            }
        }.start();
    }

    private void fetchAccessToken(String url) {

        log.logInfo("requesting token from auth URL");

        try {

            String response = postTokenRequest(url);
            JSONObject responseJSON = new JSONObject(response);
            // A missing access_token throws, and the catch below reports onTokenFailure.
            final String accessToken = responseJSON.getString("access_token");

            // The result is posted to the handler's thread so that callbacks never run on the
            // network thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    notifyAccessToken(accessToken);
                }
            });

        } catch (Exception e) {
            log.logError(e);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onTokenFailure();
                    }
                }
            });
        }
    }

    public void notifyTokenRequested() {

        log.logInfo("requesting access token ...");

        if(callback!=null){
            callback.onTokenRequest();
        }
    }

    public void notifyAccessToken(String accessToken){

        log.logInfo("access token received");

        if(callback!=null){
            callback.onTokenReceived(accessToken);
        }
    }





    // HTTP HELPERS

    private String postTokenRequest(String url) throws Exception {

        //params
        HttpParams params = new BasicHttpParams();
        // HTTP/1.1 with Expect: 100-continue; the content charset is set to ISO-8859-1.
        HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
        HttpProtocolParams.setContentCharset(params, "ISO-8859-1");
        HttpProtocolParams.setUseExpectContinue(params, true);

        //schemes
        SchemeRegistry schReg = new SchemeRegistry();
        schReg.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        schReg.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
        // A new connection manager and client are built for each token request.
        ClientConnectionManager conMgr = new ThreadSafeClientConnManager(params, schReg);
        DefaultHttpClient httpClient = new DefaultHttpClient(conMgr, params);

        //request
        HttpPost httpPost = new HttpPost(url);

        //response
        HttpResponse resp = httpClient.execute(httpPost);

        HttpEntity entity = resp.getEntity();
        // The body is read and returned whatever the status code. A non-JSON error body then fails
        // in JSONObject and ends in onTokenFailure.
        return IOUtils.toString(entity.getContent());
    }


    // SOME SETTERS

    /**
     * set callback for auth token related events
     * */
    public void setCallback(Callback callback) {
        // The callback is read on every notification, so it can be set after construction, even
        // after the auth page has started loading.
        this.callback = callback;
    }

}
