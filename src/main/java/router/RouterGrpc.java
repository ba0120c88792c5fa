/*
 * Client side of the router.Router gRPC service, which has a single unary method, RouterChoice.
 * getRouterChoiceMethod builds the method descriptor once and caches it. newFutureStub wraps a
 * channel in a stub whose routerChoice starts a call with that descriptor and returns a future for
 * the reply. Messages are encoded with protobuf lite marshallers.
 */
package router;

public final class RouterGrpc {

  private RouterGrpc() {}

  public static final java.lang.String SERVICE_NAME = "router.Router";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<router.RouterOuterClass.RouterChoiceReq,
      router.RouterOuterClass.RouterChoiceRes> getRouterChoiceMethod;

  public static io.grpc.MethodDescriptor<router.RouterOuterClass.RouterChoiceReq,
      router.RouterOuterClass.RouterChoiceRes> getRouterChoiceMethod() {
    io.grpc.MethodDescriptor<router.RouterOuterClass.RouterChoiceReq, router.RouterOuterClass.RouterChoiceRes> getRouterChoiceMethod;
    // Double-checked locking: the unlocked read serves every call after the first, and the locked
    // re-read ensures only one descriptor is ever stored, even when threads race.
    if ((getRouterChoiceMethod = RouterGrpc.getRouterChoiceMethod) == null) {
      synchronized (RouterGrpc.class) {
        if ((getRouterChoiceMethod = RouterGrpc.getRouterChoiceMethod) == null) {
          // generateFullMethodName joins service and method with a slash, giving
          // router.Router/RouterChoice. The marshallers use the default instances to parse
          // requests and replies.
          RouterGrpc.getRouterChoiceMethod = getRouterChoiceMethod =
              io.grpc.MethodDescriptor.<router.RouterOuterClass.RouterChoiceReq, router.RouterOuterClass.RouterChoiceRes>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "RouterChoice"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  router.RouterOuterClass.RouterChoiceReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  router.RouterOuterClass.RouterChoiceRes.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRouterChoiceMethod;
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static RouterFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<RouterFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<RouterFutureStub>() {
        @java.lang.Override
        public RouterFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new RouterFutureStub(channel, callOptions);
        }
      };
    // Stubs are immutable; the factory lets the base class build copies when call options change,
    // for example a deadline.
    return RouterFutureStub.newStub(factory, channel);
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service Router.
   */
  public static final class RouterFutureStub
      extends io.grpc.stub.AbstractFutureStub<RouterFutureStub> {
    private RouterFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public RouterFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // Called by the base stub when options change, so every withX call returns a new stub on the
      // same channel.
      return new RouterFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<router.RouterOuterClass.RouterChoiceRes> routerChoice(
        router.RouterOuterClass.RouterChoiceReq request) {
      // Each call opens a new ClientCall. The future completes with the response, or fails with
      // the call's status if the RPC does not succeed.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRouterChoiceMethod(), getCallOptions()), request);
    }
  }
}
