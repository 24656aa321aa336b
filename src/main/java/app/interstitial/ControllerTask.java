/*
 * Runs one of three actions on a WebImpressionBridge, chosen by the action code fixed at
 * construction. Code 0 sends the impression, 1 flags the impression data to skip its animation and
 * then calls onPause, and any other code calls onDestroy.
 */
package app.interstitial;

import app.proto.ImpressionData;
import app.protobuf.ProtoBuilder;

/**
 * A {@link Runnable} that runs one of the actions of a {@link com.appbrain.a.c_2}.
 */
public final class ControllerTask implements Runnable {
  public final int action;
  public final com.appbrain.web.WebImpressionBridge controller;

  public ControllerTask(com.appbrain.web.WebImpressionBridge controller, int action) {
    this.action = action;
    this.controller = controller;
  }

  @Override
  public final void run() {
    switch (action) {
      case 0:
        controller.sendImpression();
        break;
      case 1:
        {
          ProtoBuilder builder = com.appbrain.a.c_2.a(controller);
          builder.copyOnWrite();
          ImpressionData impression = (ImpressionData) builder.instance;
          // Setting bit 0x10 records skipAnimation as present. The copyOnWrite call before it lets
          // the builder's instance be changed in place.
          impression.bitField0 |= 0x10;
          impression.skipAnimation = true;
          com.appbrain.a.c_2.c(controller).onPause();
          break;
        }
      default:
        com.appbrain.a.c_2.c(controller).onDestroy();
        break;
    }
  }
}
