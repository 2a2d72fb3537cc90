package app.video;

import b.r.O;

import c.d.c.E;
import c.d.c.b.r;
import c.d.c.o;

import f.A;
import f.F;

import i.s;
import i.w;
import i.y;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class VideoClient {
    public static VideoClient instance;

    public void fetchVideos(final String rawUrl, final ResultListener callback) {
        w build = O.o;
        if (build == null) {
            // Create the HTTP client manually
            F.a_2 clientBuilder = new F.a_2();
            clientBuilder.x = f.a.e_2.a("timeout", 30L, TimeUnit.SECONDS);
            clientBuilder.y = f.a.e_2.a("timeout", 100L, TimeUnit.SECONDS);
            F client = new F(clientBuilder);

            // Create the JSON converter
            r defaultExcluder = r.a;
            E longPolicy = E.DEFAULT;
            c.d.c.h_2 namingPolicy = c.d.c.h_2.IDENTITY;
            HashMap instanceCreators = new HashMap<>();
            List factories = new ArrayList<>();
            List otherFactories = new ArrayList<>();
            r excluder = defaultExcluder.clone();
            excluder.e = true;
            List allFactories = new ArrayList<>(otherFactories.size() + factories.size() + 3);
            allFactories.addAll(factories);
            Collections.reverse(allFactories);
            ArrayList reversedOthers = new ArrayList<>(otherFactories);
            Collections.reverse(reversedOthers);
            allFactories.addAll(reversedOthers);
            o gson = new o(excluder, namingPolicy, instanceCreators, false, false, false, true, false, true, false, longPolicy, allFactories);

            // Create the REST client for the base URL
            s platform = s.a;
            List converterFactories = new ArrayList<>();
            ArrayList adapterFactories = new ArrayList<>();
            y.a(client, "client == null");
            y.a(client, "factory == null");
            String apiUrl = System.getProperty("videoApi.baseUrl", "http://203.0.113.10:5544/trial/");
            y.a(apiUrl, "baseUrl == null");
            A baseUrl = A.c(apiUrl);
            if (baseUrl == null) {
                throw new IllegalArgumentException("Illegal URL: " + apiUrl);
            }
            y.a(baseUrl, "baseUrl == null");
            List<String> paths = baseUrl.g_4;
            if (!"".equals(paths.get(paths.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            i.a.a.a_2 gsonFactory = new i.a.a.a_2(gson);
            y.a(gsonFactory, "factory == null");
            converterFactories.add(gsonFactory);
            Executor callbackExecutor = platform.a();
            List adapterFactories2 = new ArrayList<>(adapterFactories);
            adapterFactories2.add(platform.a(callbackExecutor));
            List converterFactories2 = new ArrayList<>(converterFactories.size() + 1);
            converterFactories2.add(new i.a_2());
            converterFactories2.addAll(converterFactories);
            O.o = new w(client, baseUrl, Collections.unmodifiableList(converterFactories2), Collections.unmodifiableList(adapterFactories2), callbackExecutor, false);
            build = O.o;
        }

        VideoService service = build.a(VideoService.class);
        service.getVideos(rawUrl).a(new VideoCallback(this, callback));
    }

    public interface ResultListener {}
}
