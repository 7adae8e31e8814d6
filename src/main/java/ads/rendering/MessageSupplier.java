/*
 * Holds a kind and an argument whose meaning depends on the caller. get builds a log message from
 * them. upload treats the argument as a TransportBackend and POSTs a request's log batch as
 * gzip-compressed JSON, mapping each outcome to a response code, an optional redirect URL and a
 * next-request delay.
 */
package ads.rendering;

import android.util.Log;

import app.di.Supplier;

import data.encoding.EncodingException;

import encoding.JsonEncoder;
import encoding.JsonEncoderConfig;
import encoding.JsonEncoderContext;

import io.bidmachine.AdResponse;
import io.bidmachine.protobuf.rendering.Rendering;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import logging.TransportLog;

import model.LogBatch;
import model.LogResponse;

import transport.TransportBackend;

public final class MessageSupplier implements Supplier
{
    /**
     * Selects the message get builds: 0 expects an anchor argument, and any other value an
     * AdResponse.
     */
    public final int kind;
    public final Object argument;

    /**
     * Note the order: argument first, then kind, e.g. new MessageSupplier(anchor, 0).
     */
    public MessageSupplier(Object argument, int kind)
    {
        this.kind = kind;
        this.argument = argument;
    }

    public TransportBackend.Response upload(TransportBackend.Request request) throws IOException {
        TransportBackend backend = (TransportBackend) argument;
        String tag = TransportLog.tag("CctTransportBackend");
        boolean loggable = Log.isLoggable(tag, Log.INFO);
        URL url = request.url;
        if (loggable) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed, so 301, 302 and 307 reach the code below and their Location
        // is returned to the caller.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Resources close in reverse order, so the gzip stream writes its trailer before the
        // connection stream closes and before the response code is read.
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream stream = new GZIPOutputStream(outputStream)) {
            JsonEncoder encoder = backend.encoder;
            LogBatch body = request.body;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
            JsonEncoderConfig config = encoder.config;
            JsonEncoderContext context = new JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders,
                    config.fallbackEncoder, config.ignoreNullValues);
            context.add(body);
            context.finish();
            context.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new TransportBackend.Response(500, null, 0L);
        } catch (EncodingException | IOException e) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new TransportBackend.Response(400, null, 0L);
        }
        int responseCode = connection.getResponseCode();
        String statusTag = TransportLog.tag("CctTransportBackend");
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode));
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s",
                connection.getHeaderField("Content-Encoding"));
        // A redirect returns the Location as a URL, with a zero next-request delay.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String location = connection.getHeaderField("Location");
            return new TransportBackend.Response(responseCode, new URL(location), 0L);
        }
        // Any other non-200 code, e.g. 404 or 500, returns just the code.
        if (responseCode != 200) {
            return new TransportBackend.Response(responseCode, null, 0L);
        }
        // The body is unzipped only when Content-Encoding is exactly gzip; otherwise it is read as
        // is.
        try (InputStream inputStream = connection.getInputStream();
             InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(inputStream) : inputStream) {
            // Only nextRequestMillis is kept from the parsed response.
            long nextRequestMillis = LogResponse.parse(new BufferedReader(new InputStreamReader(stream))).nextRequestMillis;
            return new TransportBackend.Response(responseCode, null, nextRequestMillis);
        }
    }

    @Override
    public Object get() {
        // A kind that does not match the argument's type throws ClassCastException; kind 1 with an
        // AdResponse gives "receive - " followed by its toString.
        switch (kind) {
            case 0:
                return "Unsupported Anchor for SideType - "
                        + ((Rendering.Phase.ViewComponent.Layout.Constraint.Anchor) argument).name();
            default:
                return String.format("receive - %s", (AdResponse) argument);
        }
    }
}
