/*
 * Robolectric tests of NetworkModule's providers against a local MockWebServer: Retrofit takes its
 * base URL from the settings at the moment provideRetrofit is called, the HTTP client does not
 * follow redirects, and JSON dates are read as UTC whatever the default time zone. The module's
 * methods are called directly; the component only supplies the shared AppSettings.
 */
package com.zalmevel.lab.varis.inject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.zalmevel.lab.varis.di.AppComponent;
import com.zalmevel.lab.varis.di.DaggerAppComponent;
import com.zalmevel.lab.varis.storage.AppSettings;

import java.util.Date;
import java.util.TimeZone;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;

@RunWith(RobolectricTestRunner.class)
public class NetworkModuleTest {

    interface DateApi {
        @GET("date")
        Call<Date> date();
    }

    @Rule
    public final MockWebServer server = new MockWebServer();

    private final NetworkModule module = NetworkModule.INSTANCE;

    private final AppComponent component = DaggerAppComponent.builder()
            .setAppModule(AppContextModule.INSTANCE)
            .setNetworkModule(module)
            .setDataModule(StorageModule.INSTANCE)
            .build();

    @Test
    public void changedServerUrlReachesOnlyRetrofitsBuiltLater() {
        AppSettings settings = component.getStorage();
        // The component hands out one AppSettings, so a URL set on it is seen by every later
        // reader.
        assertSame(settings, component.getStorage());

        Retrofit before = module.provideRetrofit(module.provideOkHttpClient(), settings);
        String url = server.url("/").toString();
        settings.setServerUrl(url);
        Retrofit after = module.provideRetrofit(module.provideOkHttpClient(), settings);

        assertEquals(url, after.baseUrl().toString());
        // The Retrofit built before the change keeps its old base URL; a new URL needs a new
        // Retrofit.
        assertNotEquals(url, before.baseUrl().toString());
    }

    @Test
    public void clientReturnsRedirectsAsTheyAre() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(302).setHeader("Location", server.url("/next")));
        OkHttpClient client = module.provideOkHttpClient();

        assertEquals(302, client.newCall(new Request.Builder().url(server.url("/")).build()).execute().code());
        // A 302 result after a single request shows the Location header was not followed.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void serverDatesAreReadInUtcWhateverTheDefaultTimeZone() throws Exception {
        // Responses are served in queue order: the first call gets the date, the second a JSON
        // null.
        server.enqueue(new MockResponse().setBody("\"2016-03-01T10:15:30.123Z\""));
        server.enqueue(new MockResponse().setBody("null"));
        AppSettings settings = component.getStorage();
        settings.setServerUrl(server.url("/").toString());

        TimeZone zone = TimeZone.getDefault();
        // A zone away from UTC makes a reading in the default zone land on another instant;
        // finally restores the old zone for other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            DateApi api = module.provideRetrofit(module.provideOkHttpClient(), settings).create(DateApi.class);
            // These are the body's clock fields read as UTC; read in New York time in March they
            // would be 5 hours, 18000000 ms, later.
            assertEquals(1456827330123L, api.date().execute().body().getTime());
            // A JSON null yields a null Date rather than a parse error.
            assertNull(api.date().execute().body());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
