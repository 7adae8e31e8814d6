package ads.bridge;

import com.applovin.communicator.AppLovinCommunicatorMessage;

import java.util.ArrayList;

public final class MessageDataGetter implements Function3 {
  public final AdSizeProvider owner;

  public MessageDataGetter(AdSizeProvider owner) {
    this.owner = owner;
  }

  @Override
  public final Object invoke(ArrayList arguments, CallContext ctx) {
    final AppLovinCommunicatorMessage message = (AppLovinCommunicatorMessage) arguments.get(0);
    return message.getMessageData();
  }
}
