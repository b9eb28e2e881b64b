/*
 * Runs one of three deferred jobs, chosen by mode, on the object held in source. Mode 0 opens a
 * DatabaseHelper's writable database, and mode 1 wraps a RequestorSource's argument in a new
 * FactoryRequestor. Every other mode reads an id from an IdClient and builds a ProtoMessage around
 * it.
 */
package app.common;

import android.content.Context;
import android.util.Base64;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.concurrent.Callable;

import identity.IdClient;
import services.ServiceException;

public final class DeferredLoader implements Callable {
    public final int mode;
    public final Object source;

    @Override
    public final Object call() throws IOException, ServiceException {
        switch (this.mode) {
            case 0:
                return ((DatabaseHelper)this.source).getWritableDatabase();
            case 1:
                final RequestorSource requestorSource;
                final FactoryRequestor factoryRequestor;
                requestorSource = (RequestorSource)this.source;
                factoryRequestor = new FactoryRequestor(requestorSource.argument);
                return factoryRequestor;
            default: {
                final Context context = ((ContextHolder)this.source).context;
                final RequestConfig builder = ProtoMessage.newBuilder();
                final IdClient client = new IdClient(context, 30000L, false, false);
                client.start(true);
                final IdClient.Info info = client.getInfo();
                final String rawId = info.id;
                String id = null;
                encodeId: {
                    // A null id leaves id null, so no fields are set and an empty message is built
                    // and returned.
                    if (rawId != null) {
                        id = rawId;
                        // An id not in canonical 8-4-4-4-12 hex UUID form leaves the labelled
                        // block, and the raw id is kept unchanged.
                        if (!rawId.matches("[0-9a-fA-F]{8}(-[0-9a-fA-F]{4}){3}-[0-9a-fA-F]{12}")) {
                            break encodeId;
                        }
                        // Re-encode the UUID as unpadded, unwrapped, URL-safe Base64
                        final UUID uuid = UUID.fromString(rawId);
                        final byte[] bytes = new byte[16];
                        // ByteBuffer is big-endian by default, so the high 64 bits fill bytes 0-7
                        // and the low bits fill bytes 8-15; the 16 bytes encode to a 22-character
                        // string.
                        final ByteBuffer buffer = ByteBuffer.wrap(bytes);
                        buffer.putLong(uuid.getMostSignificantBits());
                        buffer.putLong(uuid.getLeastSignificantBits());
                        id = Base64.encodeToString(bytes, 11);
                    }
                }
                if (id != null) {
                    builder.setId(id);
                    final boolean restricted = info.restricted;
                    // If the builder has already built a message, copyOnWrite runs and the flag is
                    // cleared before builder.instance is changed directly; the same check repeats
                    // before the next direct write.
                    if (builder.built) {
                        builder.copyOnWrite();
                        builder.built = false;
                    }
                    ProtoMessage.setRestricted(builder.instance, restricted);
                    if (builder.built) {
                        builder.copyOnWrite();
                        builder.built = false;
                    }
                    ProtoMessage.setIdType(builder.instance);
                }
                return (ProtoMessage)builder.build();
            }
        }
    }

    /**
     * The source comes first, then the mode; a source whose type does not fit the mode fails with
     * ClassCastException inside call().
     */
    public DeferredLoader(final Object obj, final int mode) {
        this.mode = mode;
        this.source = obj;
    }
}
