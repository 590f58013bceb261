package app.base.core;

import app.ads.HttpApi;

/**
 * The app's http api and its callbacks (see {@link HttpApi}).
 */
public interface HttpClient extends HttpApi {
}
