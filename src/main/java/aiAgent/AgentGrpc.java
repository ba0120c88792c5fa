/*
 * Client side of a gRPC service with a single bidirectional streaming call. getStreamAgentMethod
 * builds the call's method descriptor on first use and caches it in a volatile static field, with
 * protobuf-lite marshalling in both directions. newStub wraps a channel in an AgentStub, and that
 * stub's streamAgent opens a call on the cached descriptor with the stub's call options. Stubs
 * derived with changed options go through build, so they keep their AgentStub type.
 */
package aiAgent;

public final class AgentGrpc {

  private AgentGrpc() {}

  public static final java.lang.String SERVICE_NAME = "aiAgent.Agent";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<aiAgent.AiAgent.AgentStreamReq,
      aiAgent.AiAgent.AgentStreamResp> getStreamAgentMethod;

  public static io.grpc.MethodDescriptor<aiAgent.AiAgent.AgentStreamReq,
      aiAgent.AiAgent.AgentStreamResp> getStreamAgentMethod() {
    io.grpc.MethodDescriptor<aiAgent.AiAgent.AgentStreamReq, aiAgent.AiAgent.AgentStreamResp> getStreamAgentMethod;
    // Double-checked locking: the volatile field is read once without the lock, and only a thread
    // that still sees null takes the class lock and checks again. So at most one descriptor is
    // built, and every later caller gets that same instance.
    if ((getStreamAgentMethod = AgentGrpc.getStreamAgentMethod) == null) {
      synchronized (AgentGrpc.class) {
        if ((getStreamAgentMethod = AgentGrpc.getStreamAgentMethod) == null) {
          // The full method name comes out as "aiAgent.Agent/StreamAgent", and each marshaller
          // parses into the type of the default instance it is given.
          AgentGrpc.getStreamAgentMethod = getStreamAgentMethod =
              io.grpc.MethodDescriptor.<aiAgent.AiAgent.AgentStreamReq, aiAgent.AiAgent.AgentStreamResp>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "StreamAgent"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  aiAgent.AiAgent.AgentStreamReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  aiAgent.AiAgent.AgentStreamResp.getDefaultInstance()))
              .build();
        }
      }
    }
    return getStreamAgentMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AgentStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<AgentStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AgentStub>() {
        @java.lang.Override
        public AgentStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AgentStub(channel, callOptions);
        }
      };
    // The factory gives AbstractStub.newStub a way to construct AgentStub with the default
    // CallOptions.
    return AgentStub.newStub(factory, channel);
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service Agent.
   */
  public static final class AgentStub
      extends io.grpc.stub.AbstractAsyncStub<AgentStub> {
    private AgentStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub's with* methods call this to copy the stub with new CallOptions, keeping the
     * channel.
     */
    @java.lang.Override
    public AgentStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AgentStub(channel, callOptions);
    }

    /**
     * Opens the bidirectional stream: requests go through the returned observer, responses arrive
     * on responseObserver.
     */
    public io.grpc.stub.StreamObserver<aiAgent.AiAgent.AgentStreamReq> streamAgent(
        io.grpc.stub.StreamObserver<aiAgent.AiAgent.AgentStreamResp> responseObserver) {
      // Every call opens a new stream. Nothing goes out until requests are written to the returned
      // observer, and onCompleted on that observer half-closes the client side.
      return io.grpc.stub.ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getStreamAgentMethod(), getCallOptions()), responseObserver);
    }
  }
}
