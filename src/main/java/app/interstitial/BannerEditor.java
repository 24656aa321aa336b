/*
 * Writes an EventValue into an event message builder, with the behavior chosen by kind. Kind 0
 * wraps the value in a newly built ShowEvent and sets it as the event of a Show or Hide message.
 * Any other kind sets the value directly on an EventRequest. A builder of any other type is left
 * unchanged.
 */
package app.interstitial;

import app.events.Hide;
import app.events.HideBuilder;
import app.events.Show;
import app.events.ShowBuilder;
import app.events.ShowEvent;
import app.events.ShowEventBuilder;
import app.protobase.EventMessageBuilder;
import app.protocol.EventRequest;
import app.protocol.EventRequestBuilder;
import app.protocol.EventValue;
import app.ui7.UrlBuilder;

public final class BannerEditor extends UrlBuilder {
   public final int kind;

   @Override
   public final void applyTo(EventMessageBuilder builder, EventValue value) {
      switch (this.kind) {
         case 0:
            if (builder instanceof ShowBuilder) {
               ShowBuilder showBuilder = (ShowBuilder)builder;
               ShowEventBuilder eventBuilder = (ShowEventBuilder) ShowEvent.DEFAULT_INSTANCE.newBuilderForType();
               // ensureMutable is called before each direct write to a builder's message.
               eventBuilder.ensureMutable();
               ShowEvent event = (ShowEvent)eventBuilder.message;
               event.value = value;
               // Presence bit 1 is set together with each field written: the value on the
               // ShowEvent, the event on the Show.
               event.bitField |= 1;
               showBuilder.ensureMutable();
               Show show = (Show)showBuilder.message;
               ShowEvent built = (ShowEvent)eventBuilder.build();
               show.event = built;
               show.bitField |= 1;
            } else if (builder instanceof HideBuilder) {
               HideBuilder hideBuilder = (HideBuilder)builder;
               ShowEventBuilder eventBuilder = (ShowEventBuilder) ShowEvent.DEFAULT_INSTANCE.newBuilderForType();
               eventBuilder.ensureMutable();
               ShowEvent event = (ShowEvent)eventBuilder.message;
               event.value = value;
               event.bitField |= 1;
               hideBuilder.ensureMutable();
               Hide hide = (Hide)hideBuilder.message;
               ShowEvent built = (ShowEvent)eventBuilder.build();
               hide.event = built;
               hide.bitField |= 1;
            }
            return;
         default:
            if (builder instanceof EventRequestBuilder) {
               EventRequestBuilder requestBuilder = (EventRequestBuilder)builder;
               requestBuilder.ensureMutable();
               EventRequest request = (EventRequest)requestBuilder.message;
               // The value is written straight onto the request, again with presence bit 1.
               request.value = value;
               request.bitField |= 1;
            }
            return;
      }
   }

   public BannerEditor(int kind) {
      super(2);
      this.kind = kind;
   }
}
