/*
 * Builds the web stage at the end of the data chain. It takes a runner Provider, a batch runner
 * and sixteen objects from the protocol methods package, passed by position in a single
 * constructor call.
 */
package com.jalvelin.juliet.app;

import com.jalvelin.juliet.inject.AbstractProvider;
import com.jalvelin.juliet.protocol.WebServiceHandler;
import com.jalvelin.juliet.protocol.base.BatchRunner;
import com.jalvelin.juliet.protocol.base.SingleMethodRunner;
import com.jalvelin.juliet.protocol.methods.AddMembersMethod;
import com.jalvelin.juliet.protocol.methods.AuthenticateSsoMethod;
import com.jalvelin.juliet.protocol.methods.CreateThreadMethod;
import com.jalvelin.juliet.protocol.methods.FetchAppConfigMethod;
import com.jalvelin.juliet.protocol.methods.FetchMessageMethod;
import com.jalvelin.juliet.protocol.methods.FetchMoreMessagesMethod;
import com.jalvelin.juliet.protocol.methods.FetchMoreThreadsMethod;
import com.jalvelin.juliet.protocol.methods.FetchThreadMethod;
import com.jalvelin.juliet.protocol.methods.FetchThreadsMethod;
import com.jalvelin.juliet.protocol.methods.GetFriendsMethod;
import com.jalvelin.juliet.protocol.methods.GetMeUserMethod;
import com.jalvelin.juliet.protocol.methods.RemoveMemberMethod;
import com.jalvelin.juliet.protocol.methods.SendMessageMethod;
import com.jalvelin.juliet.protocol.methods.SendViaChatHandler;
import com.jalvelin.juliet.protocol.methods.SetThreadImageMethod;
import com.jalvelin.juliet.protocol.methods.UploadShareMethod;

/**
 * The web stage is the one consumer of the runners and of the API methods that no other binding
 * takes, so it receives them all.
 */
class MessagesModule$WebServiceHandlerProvider extends AbstractProvider
{

    final MessagesModule module;

    MessagesModule$WebServiceHandlerProvider(MessagesModule messagesmodule)
    {
        super();
        module = messagesmodule;
    }

    @Override
    public Object get()
    {
        return createWebServiceHandler();
    }

    /**
     * Runs on every get(); nothing here keeps the result, so each call builds another
     * WebServiceHandler.
     */
    public WebServiceHandler createWebServiceHandler()
    {
        // SingleMethodRunner alone goes in as a Provider, so the handler can fetch a runner
        // whenever it needs one. Every other argument is resolved now, while the handler is built.
        // Adding an API method means adding both a getInstance argument here and a matching
        // parameter in WebServiceHandler.
        return new WebServiceHandler(getProvider(SingleMethodRunner.class), getInstance(BatchRunner.class), getInstance(FetchAppConfigMethod.class), getInstance(FetchThreadsMethod.class), getInstance(FetchThreadMethod.class), getInstance(FetchMoreThreadsMethod.class), getInstance(FetchMoreMessagesMethod.class), getInstance(FetchMessageMethod.class), getInstance(GetMeUserMethod.class), getInstance(GetFriendsMethod.class), getInstance(SendMessageMethod.class), getInstance(SendViaChatHandler.class), getInstance(CreateThreadMethod.class), getInstance(AddMembersMethod.class), getInstance(RemoveMemberMethod.class), getInstance(SetThreadImageMethod.class), getInstance(UploadShareMethod.class), getInstance(AuthenticateSsoMethod.class));
    }
}
