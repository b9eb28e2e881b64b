/*
 * Robolectric tests that check several small app.common classes through their observable effects:
 * the three event forms of EventTask, the three modes of DeferredLoader, and a group of cache,
 * factory, adapter, filter and message behaviours. Each test builds its inputs directly, often
 * with lambdas or method references implementing the interfaces, and asserts on what those
 * captured.
 */
package app.common;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.Base64;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonFragmentsTest {
    /**
     * The Robolectric application context, used for SharedPreferences in the id test and as the
     * provided context in the factory test.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void eventTaskSendsAudioMetadataRefreshesPlayerAndUpdatesActiveView() {
        Map<String, Object> sent = new HashMap<>();
        AdSessionImpl session = new AdSessionImpl();
        // The weak reference holds a method reference to sent.put, so every message the session
        // sends lands in the map under its name.
        session.webViewRef = new WeakReference<>(sent::put);
        Wrapper ad = new Wrapper(), noView = new Wrapper();
        ad.value = session;
        noView.value = new AdSessionImpl();
        AudioMetadata audio = new AudioMetadata();
        audio.mimeType = "audio/mp4";
        audio.sampleMimeType = "audio/aac";
        audio.codecs = "mp4a";
        // This run happens with metadataEventsEnabled still off, and the empty-map assertion below
        // shows that it sends nothing.
        new EventTask(ad, audio, 0).run();
        // The flag is reset in finally, so a failing assertion does not leave it on for later
        // tests.
        FlagResolver.instance.values.set(FeatureFlags.metadataEventsEnabled, true);
        try {
            // Null metadata and a session with no web view both send nothing, which the empty map
            // confirms.
            new EventTask(ad, null, 0).run();
            new EventTask(noView, audio, 0).run();
            assertTrue(sent.isEmpty());
            new EventTask(ad, audio, 0).run();
        } finally {
            FlagResolver.instance.values.set(FeatureFlags.metadataEventsEnabled, false);
        }
        // The single send maps mimeType, sampleMimeType and codecs to audioMime, audioSampleMime
        // and audioCodec under onMetadataEvent.
        assertEquals(Map.of("audioMime", "audio/mp4", "audioSampleMime", "audio/aac", "audioCodec", "mp4a"), sent.get("onMetadataEvent"));

        Holder holder = new Holder();
        holder.value = session;
        // Mode 1 must complete without a player set; after a player is set, one run counts exactly
        // one refresh.
        new EventTask(holder, null, 1).run();
        int[] refreshed = {0};
        session.player = () -> refreshed[0]++;
        new EventTask(holder, null, 1).run();
        assertEquals(1, refreshed[0]);

        JSONObject json = new JSONObject();
        // The bridge form passes the given JSON object itself, checked by identity, under
        // AFMA_updateActiveView.
        new EventTask((ActiveViewBridge) sent::put, json).run();
        assertSame(json, sent.get("AFMA_updateActiveView"));
    }

    @Test
    public void deferredLoaderOpensDatabaseMakesRequestorAndBuildsIdMessage() throws Exception {
        int[] opened = {0};
        // Mode 0 opens the database exactly once; the helper may return null for this count.
        new DeferredLoader((DatabaseHelper) () -> { opened[0]++; return null; }, 0).call();
        assertEquals(1, opened[0]);
        RequestorSource source = new RequestorSource();
        source.argument = "arg";
        // Mode 1 builds a FactoryRequestor that carries the source's argument.
        assertEquals("arg", ((FactoryRequestor) new DeferredLoader(source, 1).call()).argument);

        UUID uuid = UUID.randomUUID();
        // commit writes synchronously, so DeferredLoader sees the id and the limited flag
        // immediately.
        ctx.getSharedPreferences("adid", 0).edit().putString("id", uuid.toString()).putBoolean("limited", true).commit();
        ContextHolder holder = new ContextHolder();
        holder.context = ctx;
        ProtoMessage message = (ProtoMessage) new DeferredLoader(holder, 2).call();
        // A UUID id comes back as URL-safe Base64 of its 16 bytes, most significant long first,
        // which this decode reverses; limited true yields restricted and the ADID id type.
        ByteBuffer bytes = ByteBuffer.wrap(Base64.decode(message.id, Base64.URL_SAFE));
        assertEquals(uuid, new UUID(bytes.getLong(), bytes.getLong()));
        assertTrue(message.restricted);
        assertEquals(ProtoMessage.ID_TYPE_ADID, message.idType);
        // A non-UUID id passes through unchanged, and limited false clears restricted.
        ctx.getSharedPreferences("adid", 0).edit().putString("id", "plain-id").putBoolean("limited", false).commit();
        message = (ProtoMessage) new DeferredLoader(holder, 2).call();
        assertEquals("plain-id", message.id);
        assertFalse(message.restricted);
    }

    @Test
    public void cacheFactoriesAdapterFilterAndSettingsMessage() throws Exception {
        ResponseCache cache = new ResponseCache();
        PendingResult<ResponseInfo> response = new PendingResult<>();
        response.complete(new ResponseInfo("body é"));
        PendingResult<JSONObject> meta = new PendingResult<>();
        meta.complete(new JSONObject());
        // StreamWriteTask returns the body as a UTF-8 stream, checked with a non-ASCII character,
        // and caches the response and metadata objects keyed by the body text.
        InputStream in = (InputStream) new StreamWriteTask(cache, response, meta).call();
        assertEquals("body é", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        assertSame(response.get(), cache.entries.get("body é").response);
        assertSame(meta.get(), cache.entries.get("body é").metadata);

        ServiceConfig config = new ServiceConfig();
        // Both get calls share the provided context and config, but each one gets a new clock.
        ServiceFactory factory = new ServiceFactory(new ContextProvider(ctx), () -> config, ServiceSettings::new, AuthManager::new, Signals::new);
        ManagedService one = (ManagedService) factory.get(), two = (ManagedService) factory.get();
        assertSame(ctx, one.context);
        assertSame(config, two.config);
        assertNotSame(one.clock, two.clock);
        SignalsProvider signals = new SignalsProvider(Signals::new);
        // Each get of SignalsProvider wraps a new Signals instance.
        assertNotSame(((SignalsHolder) signals.get()).signals, ((SignalsHolder) signals.get()).signals);

        // The adapter returns an empty set even when it is given a listener.
        assertTrue(new EmptyViewAdapter(null, null).buildEmptyResult(Set.of(new Listener<Event>() { })).set.isEmpty());
        NeverMatchingFilter filter = new NeverMatchingFilter();
        // The filter reports SettingsMessage as unsupported and throws IllegalStateException when
        // asked for its info.
        assertFalse(filter.isSupported(SettingsMessage.class));
        assertThrows(IllegalStateException.class, () -> filter.infoFor(SettingsMessage.class));

        SettingsMessage message = SettingsMessage.getDefaultInstance();
        // handleMethod picks its result by number: 6 returns the default instance, 5 a builder
        // around it, 4 a new instance, 3 schema info holding the default and 1 the byte 1.
        assertSame(message, message.handleMethod(6, null));
        assertSame(message, ((SettingsMessageBuilder) message.handleMethod(5, null)).instance);
        assertNotSame(message, message.handleMethod(4, null));
        assertSame(message, ((MessageSchemaInfo) message.handleMethod(3, null)).defaultInstance);
        assertEquals((byte) 1, message.handleMethod(1, null));
    }
}
