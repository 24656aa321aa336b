/*
 * A ResponseCacheBase built with CardUrlPrefix.DEFAULT whose lookup delegates to a BannerEditor
 * created with 1. PingTask keeps one lazily created shared instance.
 */
package app.interstitial;

import app.cache.CacheEntry;
import app.net.ResponseCacheBase;
import app.protobuf.ProtoParser;

public final class ResponseCache extends ResponseCacheBase {
  public final BannerEditor responseCache;
  public static ResponseCache instance;

  public ResponseCache() {
    super(CardUrlPrefix.DEFAULT);
    responseCache = new BannerEditor(1);
  }

  @Override
  public final CacheEntry lookup(ProtoParser message, String url) {
    return responseCache.create(message, url);
  }
}
