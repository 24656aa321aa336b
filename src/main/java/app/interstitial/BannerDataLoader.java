/*
 * Fetches banner settings in the background for one AlertKey and hands the result to the owning
 * AlertCache. doInBackground fills a ClientInfo from the key's app, slot and tag, sends it as
 * "ba", and parses the reply into a ClientResult; any exception or missing reply gives null.
 * onPostExecute wraps the result in an AlertEntry, caches a TimedAlert when the entry is null or
 * invalid, and gives the entry to each callback waiting on that key.
 */
package app.interstitial;

import android.text.TextUtils;

import app.imageload.BackgroundTask;
import app.imageload.ResultCallback;
import app.protobase.DefaultParser;
import app.protobase.Parser;
import app.model.AppInfo;
import app.protocol.ClientInfo;
import app.protocol.ClientInfoBuilder;
import app.protocol.ClientResult;
import app.transport.RequestSender;

import java.util.List;

public final class BannerDataLoader extends BackgroundTask {
   public final AlertCache settings;
   public final AlertKey request;

   @Override
   public final Object doInBackground() {
      ClientInfoBuilder builder = ClientInfo.newBuilder();
      AlertKey key = this.request;
      AppInfo adType = key.adType;
      if (adType != null) {
         builder.ensureMutable();
         ClientInfo info = (ClientInfo)builder.message;
         // Each optional field sets its presence bit together with its value: 2 for appId and 64
         // for slotId.
         info.bitField |= 2;
         info.appId = adType.id;
      }

      Integer slot = key.slot;
      if (slot != null) {
         int slotId = slot;
         builder.ensureMutable();
         ClientInfo info = (ClientInfo)builder.message;
         info.bitField |= 64;
         info.slotId = slotId;
      }

      String tag = key.tag;
      // A null or empty tag is not written.
      if (!TextUtils.isEmpty(tag)) {
         builder.setTag(tag);
      }

      ClientResult result = null;

      try {
         RequestSender sender = ConfigRequestManager.getSender();
         ClientInfo info = (ClientInfo)builder.build();
         Parser parser = ClientResult.DEFAULT_INSTANCE.getParser();
         byte[] response = sender.send(info, "ba");
         result = (ClientResult)(response == null ? null : ((DefaultParser)parser).parseFrom(response));
      } catch (Exception e) {
         // any failure leaves the result empty
      }

      return result;
   }

   @Override
   public final void onPostExecute(Object value) {
      ClientResult result = (ClientResult)value;
      AlertCache cache = this.settings;
      AlertEntry entry;
      if (result == null) {
         entry = null;
      } else {
         entry = new AlertEntry(cache, result);
      }

      AlertKey key = this.request;
      if (entry == null || !entry.request.isValid()) {
         cache.entries.put(key, new TimedAlert(entry));
      }

      // Removing the waiting list means each callback runs once. A list must exist for the key,
      // because iterating null would throw NullPointerException.
      for (ResultCallback callback : (List<ResultCallback>)cache.pending.remove(key)) {
         callback.accept(entry);
      }

   }

   public BannerDataLoader(AlertCache cache, AlertKey key) {
      this.settings = cache;
      this.request = key;
   }
}
