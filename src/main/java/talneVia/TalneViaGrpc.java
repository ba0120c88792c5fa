/*
 * Declares the client and server bindings for a gRPC service with one unary method, GetOssConfig,
 * whose messages are protobuf-lite types. A single method descriptor, built lazily, is shared by
 * the four client stub flavours and by the server side. On the server, bindService routes incoming
 * calls through MethodHandlers to an AsyncService implementation. The service descriptor is also
 * built lazily and lists that same method instance.
 */
package talneVia;

public final class TalneViaGrpc {

  /**
   * Only static members are used; the private constructor means no instance is ever made.
   */
  private TalneViaGrpc() {}

  /**
   * This name forms the full method name "talneVia.TalneVia/GetOssConfig". The server and
   * client must agree on it for calls to route.
   */
  public static final java.lang.String SERVICE_NAME = "talneVia.TalneVia";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<talneVia.TalneViaOuterClass.GetOssConfigReq,
      talneVia.TalneViaOuterClass.GetOssConfigRes> getGetOssConfigMethod;

  /**
   * Builds the GetOssConfig descriptor on first use with double-checked locking: the volatile
   * field is read without the lock, and only when it is null is it read again and set under the
   * class lock, so concurrent first calls still produce one descriptor.
   */
  public static io.grpc.MethodDescriptor<talneVia.TalneViaOuterClass.GetOssConfigReq,
      talneVia.TalneViaOuterClass.GetOssConfigRes> getGetOssConfigMethod() {
    io.grpc.MethodDescriptor<talneVia.TalneViaOuterClass.GetOssConfigReq, talneVia.TalneViaOuterClass.GetOssConfigRes> getGetOssConfigMethod;
    // Copying the field into a local means the fast path reads the volatile field only once.
    if ((getGetOssConfigMethod = TalneViaGrpc.getGetOssConfigMethod) == null) {
      synchronized (TalneViaGrpc.class) {
        if ((getGetOssConfigMethod = TalneViaGrpc.getGetOssConfigMethod) == null) {
          // Each marshaller is seeded with its message's default instance, which it uses to parse
          // incoming bytes into that type; sampling to local tracing is switched on for this
          // method.
          TalneViaGrpc.getGetOssConfigMethod = getGetOssConfigMethod =
              io.grpc.MethodDescriptor.<talneVia.TalneViaOuterClass.GetOssConfigReq, talneVia.TalneViaOuterClass.GetOssConfigRes>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetOssConfig"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  talneVia.TalneViaOuterClass.GetOssConfigReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  talneVia.TalneViaOuterClass.GetOssConfigRes.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetOssConfigMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static TalneViaStub newStub(io.grpc.Channel channel) {
    // The factory is handed to AbstractStub.newStub, which calls it with the channel and default
    // call options to create the stub.
    io.grpc.stub.AbstractStub.StubFactory<TalneViaStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<TalneViaStub>() {
        @java.lang.Override
        public TalneViaStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new TalneViaStub(channel, callOptions);
        }
      };
    return TalneViaStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static TalneViaBlockingV2Stub newBlockingV2Stub(
      io.grpc.Channel channel) {
    // Uses the same factory pattern; this stub's getOssConfig blocks and throws the checked
    // StatusException when a call fails.
    io.grpc.stub.AbstractStub.StubFactory<TalneViaBlockingV2Stub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<TalneViaBlockingV2Stub>() {
        @java.lang.Override
        public TalneViaBlockingV2Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new TalneViaBlockingV2Stub(channel, callOptions);
        }
      };
    return TalneViaBlockingV2Stub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static TalneViaBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Uses the same factory pattern for the older blocking stub, whose call blocks the calling
    // thread.
    io.grpc.stub.AbstractStub.StubFactory<TalneViaBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<TalneViaBlockingStub>() {
        @java.lang.Override
        public TalneViaBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new TalneViaBlockingStub(channel, callOptions);
        }
      };
    return TalneViaBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static TalneViaFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // The future stub's call returns at once with a ListenableFuture that completes with the
    // response or fails with the error.
    io.grpc.stub.AbstractStub.StubFactory<TalneViaFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<TalneViaFutureStub>() {
        @java.lang.Override
        public TalneViaFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new TalneViaFutureStub(channel, callOptions);
        }
      };
    return TalneViaFutureStub.newStub(factory, channel);
  }

  /**
   * <pre>
   *rpc service
   * </pre>
   */
  public interface AsyncService {

    /**
     * The default reply is UNIMPLEMENTED, so a server that does not override this method still
     * answers calls, with that status.
     */
    default void getOssConfig(talneVia.TalneViaOuterClass.GetOssConfigReq request,
        io.grpc.stub.StreamObserver<talneVia.TalneViaOuterClass.GetOssConfigRes> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetOssConfigMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service TalneVia.
   * <pre>
   *rpc service
   * </pre>
   */
  public static abstract class TalneViaImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Because this method is final, every subclass binds through the same descriptor and handler
     * routing and only supplies getOssConfig.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return TalneViaGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service TalneVia.
   * <pre>
   *rpc service
   * </pre>
   */
  public static final class TalneViaStub
      extends io.grpc.stub.AbstractAsyncStub<TalneViaStub> {
    /**
     * The constructor is private, so instances come only from the factory methods above or from
     * build.
     */
    private TalneViaStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The stub base class calls build to make a copy with new call options, e.g. after
     * withDeadlineAfter, so it must return the same stub type.
     */
    @java.lang.Override
    public TalneViaStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new TalneViaStub(channel, callOptions);
    }

    public void getOssConfig(talneVia.TalneViaOuterClass.GetOssConfigReq request,
        io.grpc.stub.StreamObserver<talneVia.TalneViaOuterClass.GetOssConfigRes> responseObserver) {
      // The result arrives on responseObserver either as one onNext followed by onCompleted, or as
      // onError.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetOssConfigMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service TalneVia.
   * <pre>
   *rpc service
   * </pre>
   */
  public static final class TalneViaBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<TalneViaBlockingV2Stub> {
    private TalneViaBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public TalneViaBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new TalneViaBlockingV2Stub(channel, callOptions);
    }

    public talneVia.TalneViaOuterClass.GetOssConfigRes getOssConfig(talneVia.TalneViaOuterClass.GetOssConfigReq request) throws io.grpc.StatusException {
      // blockingV2UnaryCall waits for the single response and throws the checked StatusException
      // if the call fails.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetOssConfigMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service TalneVia.
   * <pre>
   *rpc service
   * </pre>
   */
  public static final class TalneViaBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<TalneViaBlockingStub> {
    private TalneViaBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public TalneViaBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new TalneViaBlockingStub(channel, callOptions);
    }

    public talneVia.TalneViaOuterClass.GetOssConfigRes getOssConfig(talneVia.TalneViaOuterClass.GetOssConfigReq request) {
      // The call waits on the calling thread for the single response; a failed call surfaces as an
      // unchecked StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetOssConfigMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service TalneVia.
   * <pre>
   *rpc service
   * </pre>
   */
  public static final class TalneViaFutureStub
      extends io.grpc.stub.AbstractFutureStub<TalneViaFutureStub> {
    private TalneViaFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public TalneViaFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new TalneViaFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<talneVia.TalneViaOuterClass.GetOssConfigRes> getOssConfig(
        talneVia.TalneViaOuterClass.GetOssConfigReq request) {
      // This returns immediately; the future completes with the response or fails with the call's
      // status, and cancelling the future cancels the call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetOssConfigMethod(), getCallOptions()), request);
    }
  }

  /**
   * MethodHandlers routes calls by this index, so bindService and the switch in invoke must use
   * the same value.
   */
  private static final int METHODID_GET_OSS_CONFIG = 0;

  /**
   * The class implements all four server call shapes so one type can back any kind of method, but
   * only the unary invoke handles a real method here.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    public MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // An unknown methodId is an internal routing error, so it throws AssertionError instead of
      // failing the call quietly.
      switch (methodId) {
        case METHODID_GET_OSS_CONFIG:
          serviceImpl.getOssConfig((talneVia.TalneViaOuterClass.GetOssConfigReq) request,
              (io.grpc.stub.StreamObserver<talneVia.TalneViaOuterClass.GetOssConfigRes>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // No streaming method exists, so every id reaches the default case and throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    // Registers GetOssConfig under the shared service descriptor and wraps the handler with
    // asyncUnaryCall, so each incoming request reaches service.getOssConfig.
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getGetOssConfigMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              talneVia.TalneViaOuterClass.GetOssConfigReq,
              talneVia.TalneViaOuterClass.GetOssConfigRes>(
                service, METHODID_GET_OSS_CONFIG)))
        .build();
  }

  /**
   * getServiceDescriptor builds this descriptor lazily and publishes it through this volatile
   * field.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    // This uses the same double-checked locking as the method descriptor; the re-read inside the
    // lock stops two threads that both saw null from each building a descriptor.
    if (result == null) {
      synchronized (TalneViaGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The build in bindService checks that each bound method is the same instance listed
          // here, which is why both sides call getGetOssConfigMethod.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetOssConfigMethod())
              .build();
        }
      }
    }
    return result;
  }
}
