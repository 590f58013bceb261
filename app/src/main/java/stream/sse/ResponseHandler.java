package stream.sse;

import okhttp3.sse.EventSourceListener;

/**
 * Hears the events of a server-sent event stream (see {@link EventSourceListener}).
 */
public abstract class ResponseHandler extends EventSourceListener {
}
