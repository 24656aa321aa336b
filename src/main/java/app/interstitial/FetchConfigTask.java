/*
 * Background task that fetches config from the shared ConfigRequestManager with key "ai" and
 * parses the reply as a ConfigResponse in doInBackground. It then applies the reply's payload to
 * ConfigRegistry.handler in onPostExecute.
 */
package app.interstitial;

import app.imageload.BackgroundTask;
import message.AbstractMessageParser;
import message.MessageParser;
import network.ApiClient;
import app.interstitial.Config;
import proto.ConfigRequest;
import proto.ConfigResponse;

public final class FetchConfigTask extends BackgroundTask {

    public final ConfigRequest config;

    public FetchConfigTask(ConfigRequest config) {
        this.config = config;
    }

    @Override
    public final Object doInBackground() {
        try {
            ApiClient fetcher = ConfigRequestManager.getInstance();
            ConfigRequest queryCfg = this.config;
            MessageParser builder = ConfigResponse.DEFAULT.parser();
            byte[] data = fetcher.fetch(queryCfg, "ai");
            // A null byte array gives null without parsing, and any exception from fetch or parse
            // is printed and also gives null, so onPostExecute receives only a response or null.
            ConfigResponse obj = (ConfigResponse) (data == null ? null : ((AbstractMessageParser) builder).parse(data));
            return obj;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        ConfigResponse config = (ConfigResponse) result;
        // Only the lowest bit of bitField is tested: 3 & 1 = 1 applies the response, while 2 & 1 =
        // 0 drops it. A set bit with a null payload applies Config.DEFAULT.
        if (config == null || (config.bitField & 1) != 1) {
            return;
        } else {
            ConfigRegistry.handler.apply(config.payload == null ? Config.DEFAULT : config.payload);
            return;
        }
    }
}
