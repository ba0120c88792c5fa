/*
 * Defines the client and server bindings for the four unary calls of the agentConfig.AgentConfig
 * service. Each call has a MethodDescriptor that is built on first use, pairing a full method name
 * with protobuf-lite marshallers for its request and response, and then cached in a volatile
 * static field. Clients get one of four stub kinds from a Channel, and every stub call passes the
 * same cached descriptor to a ClientCalls helper. On the server, bindService wraps each descriptor
 * with a MethodHandlers instance whose integer id routes the decoded request to the matching
 * AsyncService method. getServiceDescriptor collects the same four descriptors under SERVICE_NAME.
 */
package agentConfig;

public final class AgentConfigGrpc {

  private AgentConfigGrpc() {}

  /**
   * Prefix of every full method name. generateFullMethodName joins it with a slash, so the first
   * call is addressed on the wire as "agentConfig.AgentConfig/GetAllAgent".
   */
  public static final java.lang.String SERVICE_NAME = "agentConfig.AgentConfig";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<agentConfig.AgentConfigOuterClass.GetAllAgentReq,
      agentConfig.AgentConfigOuterClass.GetAllAgentRes> getGetAllAgentMethod;

  /**
   * Builds the descriptor once with double-checked locking. The unlocked read serves every call
   * after the first. The lock stops two threads from each publishing a different descriptor for
   * the same call, and the volatile field ensures a reader sees a fully built descriptor rather
   * than a partly set one.
   */
  public static io.grpc.MethodDescriptor<agentConfig.AgentConfigOuterClass.GetAllAgentReq,
      agentConfig.AgentConfigOuterClass.GetAllAgentRes> getGetAllAgentMethod() {
    // The local copy lets the fast path read the volatile field only once and return that same
    // value.
    io.grpc.MethodDescriptor<agentConfig.AgentConfigOuterClass.GetAllAgentReq, agentConfig.AgentConfigOuterClass.GetAllAgentRes> getGetAllAgentMethod;
    if ((getGetAllAgentMethod = AgentConfigGrpc.getGetAllAgentMethod) == null) {
      synchronized (AgentConfigGrpc.class) {
        // This second check under the lock is required: a thread that waited while another thread
        // built the descriptor must reuse that descriptor instead of building a second one.
        if ((getGetAllAgentMethod = AgentConfigGrpc.getGetAllAgentMethod) == null) {
          // The chained assignment stores the new descriptor in the shared field and in the local
          // together, so the value returned is exactly the one that was published.
          AgentConfigGrpc.getGetAllAgentMethod = getGetAllAgentMethod =
              io.grpc.MethodDescriptor.<agentConfig.AgentConfigOuterClass.GetAllAgentReq, agentConfig.AgentConfigOuterClass.GetAllAgentRes>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetAllAgent"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  agentConfig.AgentConfigOuterClass.GetAllAgentReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  agentConfig.AgentConfigOuterClass.GetAllAgentRes.getDefaultInstance()))
              .build();
        }
      }
    }
    // After the first successful build, this returns the same descriptor instance on every call.
    return getGetAllAgentMethod;
  }

  /**
   * Cache for the GetAgentDepot descriptor; it stays null until its getter runs for the first
   * time.
   */
  private static volatile io.grpc.MethodDescriptor<agentConfig.AgentConfigOuterClass.GetAgentDepotReq,
      agentConfig.AgentConfigOuterClass.AgentDepotRes> getGetAgentDepotMethod;

  /**
   * Uses the same double-checked build as getGetAllAgentMethod. The request type is
   * GetAgentDepotReq, the response type is AgentDepotRes, and the wire name is "GetAgentDepot".
   */
  public static io.grpc.MethodDescriptor<agentConfig.AgentConfigOuterClass.GetAgentDepotReq,
      agentConfig.AgentConfigOuterClass.AgentDepotRes> getGetAgentDepotMethod() {
    io.grpc.MethodDescriptor<agentConfig.AgentConfigOuterClass.GetAgentDepotReq, agentConfig.AgentConfigOuterClass.AgentDepotRes> getGetAgentDepotMethod;
    if ((getGetAgentDepotMethod = AgentConfigGrpc.getGetAgentDepotMethod) == null) {
      synchronized (AgentConfigGrpc.class) {
        if ((getGetAgentDepotMethod = AgentConfigGrpc.getGetAgentDepotMethod) == null) {
          AgentConfigGrpc.getGetAgentDepotMethod = getGetAgentDepotMethod =
              io.grpc.MethodDescriptor.<agentConfig.AgentConfigOuterClass.GetAgentDepotReq, agentConfig.AgentConfigOuterClass.AgentDepotRes>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetAgentDepot"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  agentConfig.AgentConfigOuterClass.GetAgentDepotReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  agentConfig.AgentConfigOuterClass.AgentDepotRes.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetAgentDepotMethod;
  }

  /**
   * Cache for the GetAgentDetailed descriptor, filled lazily by the getter below.
   */
  private static volatile io.grpc.MethodDescriptor<agentConfig.AgentConfigOuterClass.AgentDetailedReq,
      agentConfig.AgentConfigOuterClass.AgentDetailedRes> getGetAgentDetailedMethod;

  /**
   * Uses the same lazy, lock-guarded build as the other descriptor getters. It pairs
   * AgentDetailedReq with AgentDetailedRes under the wire name "GetAgentDetailed".
   */
  public static io.grpc.MethodDescriptor<agentConfig.AgentConfigOuterClass.AgentDetailedReq,
      agentConfig.AgentConfigOuterClass.AgentDetailedRes> getGetAgentDetailedMethod() {
    io.grpc.MethodDescriptor<agentConfig.AgentConfigOuterClass.AgentDetailedReq, agentConfig.AgentConfigOuterClass.AgentDetailedRes> getGetAgentDetailedMethod;
    if ((getGetAgentDetailedMethod = AgentConfigGrpc.getGetAgentDetailedMethod) == null) {
      synchronized (AgentConfigGrpc.class) {
        if ((getGetAgentDetailedMethod = AgentConfigGrpc.getGetAgentDetailedMethod) == null) {
          AgentConfigGrpc.getGetAgentDetailedMethod = getGetAgentDetailedMethod =
              io.grpc.MethodDescriptor.<agentConfig.AgentConfigOuterClass.AgentDetailedReq, agentConfig.AgentConfigOuterClass.AgentDetailedRes>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetAgentDetailed"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  agentConfig.AgentConfigOuterClass.AgentDetailedReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  agentConfig.AgentConfigOuterClass.AgentDetailedRes.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetAgentDetailedMethod;
  }

  /**
   * Cache for the AgentOperate descriptor, filled lazily by the getter below.
   */
  private static volatile io.grpc.MethodDescriptor<agentConfig.AgentConfigOuterClass.AgentOperateReq,
      agentConfig.AgentConfigOuterClass.AgentOperateRes> getAgentOperateMethod;

  /**
   * Uses the same lazy, lock-guarded build. It pairs AgentOperateReq with AgentOperateRes under
   * the wire name "AgentOperate".
   */
  public static io.grpc.MethodDescriptor<agentConfig.AgentConfigOuterClass.AgentOperateReq,
      agentConfig.AgentConfigOuterClass.AgentOperateRes> getAgentOperateMethod() {
    io.grpc.MethodDescriptor<agentConfig.AgentConfigOuterClass.AgentOperateReq, agentConfig.AgentConfigOuterClass.AgentOperateRes> getAgentOperateMethod;
    if ((getAgentOperateMethod = AgentConfigGrpc.getAgentOperateMethod) == null) {
      synchronized (AgentConfigGrpc.class) {
        if ((getAgentOperateMethod = AgentConfigGrpc.getAgentOperateMethod) == null) {
          AgentConfigGrpc.getAgentOperateMethod = getAgentOperateMethod =
              io.grpc.MethodDescriptor.<agentConfig.AgentConfigOuterClass.AgentOperateReq, agentConfig.AgentConfigOuterClass.AgentOperateRes>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "AgentOperate"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  agentConfig.AgentConfigOuterClass.AgentOperateReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  agentConfig.AgentConfigOuterClass.AgentOperateRes.getDefaultInstance()))
              .build();
        }
      }
    }
    return getAgentOperateMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static AgentConfigStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub uses this factory to create the first stub with default call options.
    // Later copies made with changed options go through the stub's own build method.
    io.grpc.stub.AbstractStub.StubFactory<AgentConfigStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AgentConfigStub>() {
        @java.lang.Override
        public AgentConfigStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AgentConfigStub(channel, callOptions);
        }
      };
    return AgentConfigStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static AgentConfigBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // The factory for the blocking stub follows the same pattern; its calls hold the caller's
    // thread until the response or an error arrives.
    io.grpc.stub.AbstractStub.StubFactory<AgentConfigBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AgentConfigBlockingStub>() {
        @java.lang.Override
        public AgentConfigBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AgentConfigBlockingStub(channel, callOptions);
        }
      };
    return AgentConfigBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static AgentConfigBlockingV2Stub newBlockingV2Stub(
      io.grpc.Channel channel) {
    // The factory for the second blocking stub kind. Its calls report failures as a checked
    // StatusException rather than an unchecked exception.
    io.grpc.stub.AbstractStub.StubFactory<AgentConfigBlockingV2Stub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AgentConfigBlockingV2Stub>() {
        @java.lang.Override
        public AgentConfigBlockingV2Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AgentConfigBlockingV2Stub(channel, callOptions);
        }
      };
    return AgentConfigBlockingV2Stub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static AgentConfigFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // The factory for the future stub; its calls return at once with a ListenableFuture for the
    // response.
    io.grpc.stub.AbstractStub.StubFactory<AgentConfigFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<AgentConfigFutureStub>() {
        @java.lang.Override
        public AgentConfigFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new AgentConfigFutureStub(channel, callOptions);
        }
      };
    return AgentConfigFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side contract for the four calls. An implementation finishes each call by passing the
   * response to the observer and completing it, or by passing an error to it.
   */
  public interface AsyncService {

    void getAllAgent(agentConfig.AgentConfigOuterClass.GetAllAgentReq request,
        io.grpc.stub.StreamObserver<agentConfig.AgentConfigOuterClass.GetAllAgentRes> responseObserver);

    void getAgentDepot(agentConfig.AgentConfigOuterClass.GetAgentDepotReq request,
        io.grpc.stub.StreamObserver<agentConfig.AgentConfigOuterClass.AgentDepotRes> responseObserver);

    void getAgentDetailed(agentConfig.AgentConfigOuterClass.AgentDetailedReq request,
        io.grpc.stub.StreamObserver<agentConfig.AgentConfigOuterClass.AgentDetailedRes> responseObserver);

    void agentOperate(agentConfig.AgentConfigOuterClass.AgentOperateReq request,
        io.grpc.stub.StreamObserver<agentConfig.AgentConfigOuterClass.AgentOperateRes> responseObserver);
  }

  /**
   * The default bodies of AsyncService: a server that does not implement a method replies
   * UNIMPLEMENTED instead of leaving the call open.
   */
  private static final class AsyncServiceDefaults {
    /**
     * Ends the call with an UNIMPLEMENTED status for the full method name. The service and request
     * arguments are not read.
     */
    static void getAllAgent(AsyncService service, agentConfig.AgentConfigOuterClass.GetAllAgentReq request,
        io.grpc.stub.StreamObserver<agentConfig.AgentConfigOuterClass.GetAllAgentRes> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAllAgentMethod(), responseObserver);
    }

    /**
     * Same fallback as above, for GetAgentDepot.
     */
    static void getAgentDepot(AsyncService service, agentConfig.AgentConfigOuterClass.GetAgentDepotReq request,
        io.grpc.stub.StreamObserver<agentConfig.AgentConfigOuterClass.AgentDepotRes> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAgentDepotMethod(), responseObserver);
    }

    /**
     * Same fallback as above, for GetAgentDetailed.
     */
    static void getAgentDetailed(AsyncService service, agentConfig.AgentConfigOuterClass.AgentDetailedReq request,
        io.grpc.stub.StreamObserver<agentConfig.AgentConfigOuterClass.AgentDetailedRes> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAgentDetailedMethod(), responseObserver);
    }

    static void agentOperate(AsyncService service, agentConfig.AgentConfigOuterClass.AgentOperateReq request,
        io.grpc.stub.StreamObserver<agentConfig.AgentConfigOuterClass.AgentOperateRes> responseObserver) {
      // Same fallback as above, for AgentOperate; it looks up the descriptor through its getter so
      // the status names the right method.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getAgentOperateMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service AgentConfig.
   */
  public static abstract class AgentConfigImplBase
      implements io.grpc.BindableService, AsyncService {

    // The handlers below delegate to the shared default implementations.
    @java.lang.Override
    public void agentOperate(agentConfig.AgentConfigOuterClass.AgentOperateReq request,
        io.grpc.stub.StreamObserver<agentConfig.AgentConfigOuterClass.AgentOperateRes> responseObserver) {
      // A subclass that does not override this method answers every AgentOperate call with
      // UNIMPLEMENTED.
      AsyncServiceDefaults.agentOperate(this, request, responseObserver);
    }

    @java.lang.Override
    public void getAgentDepot(agentConfig.AgentConfigOuterClass.GetAgentDepotReq request,
        io.grpc.stub.StreamObserver<agentConfig.AgentConfigOuterClass.AgentDepotRes> responseObserver) {
      // A subclass that does not override this method answers every GetAgentDepot call with
      // UNIMPLEMENTED.
      AsyncServiceDefaults.getAgentDepot(this, request, responseObserver);
    }

    @java.lang.Override
    public void getAgentDetailed(agentConfig.AgentConfigOuterClass.AgentDetailedReq request,
        io.grpc.stub.StreamObserver<agentConfig.AgentConfigOuterClass.AgentDetailedRes> responseObserver) {
      // A subclass that does not override this method answers every GetAgentDetailed call with
      // UNIMPLEMENTED.
      AsyncServiceDefaults.getAgentDetailed(this, request, responseObserver);
    }

    @java.lang.Override
    public void getAllAgent(agentConfig.AgentConfigOuterClass.GetAllAgentReq request,
        io.grpc.stub.StreamObserver<agentConfig.AgentConfigOuterClass.GetAllAgentRes> responseObserver) {
      // A subclass that does not override this method answers every GetAllAgent call with
      // UNIMPLEMENTED.
      AsyncServiceDefaults.getAllAgent(this, request, responseObserver);
    }

    /**
     * This method is final, so a subclass can change handler bodies but not the method-to-handler
     * mapping. The static bindService builds that mapping around this instance.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return AgentConfigGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service AgentConfig.
   */
  public static final class AgentConfigStub
      extends io.grpc.stub.AbstractAsyncStub<AgentConfigStub> {
    /**
     * The constructor is private, so instances come only from newStub or from build.
     */
    private AgentConfigStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when a copy with new call options is requested; the copy keeps the
     * channel it is given.
     */
    @java.lang.Override
    public AgentConfigStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AgentConfigStub(channel, callOptions);
    }

    public void getAllAgent(agentConfig.AgentConfigOuterClass.GetAllAgentReq request,
        io.grpc.stub.StreamObserver<agentConfig.AgentConfigOuterClass.GetAllAgentRes> responseObserver) {
      // Each invocation opens a new ClientCall that carries the stub's current call options. The
      // method returns at once, and the response or the failure status arrives later on
      // responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAllAgentMethod(), getCallOptions()), request, responseObserver);
    }

    public void getAgentDepot(agentConfig.AgentConfigOuterClass.GetAgentDepotReq request,
        io.grpc.stub.StreamObserver<agentConfig.AgentConfigOuterClass.AgentDepotRes> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAgentDepotMethod(), getCallOptions()), request, responseObserver);
    }

    public void getAgentDetailed(agentConfig.AgentConfigOuterClass.AgentDetailedReq request,
        io.grpc.stub.StreamObserver<agentConfig.AgentConfigOuterClass.AgentDetailedRes> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAgentDetailedMethod(), getCallOptions()), request, responseObserver);
    }

    public void agentOperate(agentConfig.AgentConfigOuterClass.AgentOperateReq request,
        io.grpc.stub.StreamObserver<agentConfig.AgentConfigOuterClass.AgentOperateRes> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getAgentOperateMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service AgentConfig.
   */
  public static final class AgentConfigBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<AgentConfigBlockingStub> {
    private AgentConfigBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public AgentConfigBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AgentConfigBlockingStub(channel, callOptions);
    }

    public agentConfig.AgentConfigOuterClass.GetAllAgentRes getAllAgent(agentConfig.AgentConfigOuterClass.GetAllAgentReq request) {
      // Waits for the single response and returns it. A non-OK status is thrown as an unchecked
      // StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetAllAgentMethod(), getCallOptions(), request);
    }

    public agentConfig.AgentConfigOuterClass.AgentDepotRes getAgentDepot(agentConfig.AgentConfigOuterClass.GetAgentDepotReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetAgentDepotMethod(), getCallOptions(), request);
    }

    public agentConfig.AgentConfigOuterClass.AgentDetailedRes getAgentDetailed(agentConfig.AgentConfigOuterClass.AgentDetailedReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetAgentDetailedMethod(), getCallOptions(), request);
    }

    public agentConfig.AgentConfigOuterClass.AgentOperateRes agentOperate(agentConfig.AgentConfigOuterClass.AgentOperateReq request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getAgentOperateMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service AgentConfig.
   */
  public static final class AgentConfigBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<AgentConfigBlockingV2Stub> {
    private AgentConfigBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public AgentConfigBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AgentConfigBlockingV2Stub(channel, callOptions);
    }

    public agentConfig.AgentConfigOuterClass.GetAllAgentRes getAllAgent(agentConfig.AgentConfigOuterClass.GetAllAgentReq request) throws io.grpc.StatusException {
      // Waits for the single response. A non-OK status is thrown as the checked StatusException
      // declared above, so callers must handle it.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetAllAgentMethod(), getCallOptions(), request);
    }

    public agentConfig.AgentConfigOuterClass.AgentDepotRes getAgentDepot(agentConfig.AgentConfigOuterClass.GetAgentDepotReq request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetAgentDepotMethod(), getCallOptions(), request);
    }

    public agentConfig.AgentConfigOuterClass.AgentDetailedRes getAgentDetailed(agentConfig.AgentConfigOuterClass.AgentDetailedReq request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetAgentDetailedMethod(), getCallOptions(), request);
    }

    public agentConfig.AgentConfigOuterClass.AgentOperateRes agentOperate(agentConfig.AgentConfigOuterClass.AgentOperateReq request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getAgentOperateMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service AgentConfig.
   */
  public static final class AgentConfigFutureStub
      extends io.grpc.stub.AbstractFutureStub<AgentConfigFutureStub> {
    private AgentConfigFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public AgentConfigFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AgentConfigFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<agentConfig.AgentConfigOuterClass.GetAllAgentRes> getAllAgent(
        agentConfig.AgentConfigOuterClass.GetAllAgentReq request) {
      // Returns a future that completes with the response, or fails with the call's status if the
      // call ends badly.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAllAgentMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<agentConfig.AgentConfigOuterClass.AgentDepotRes> getAgentDepot(
        agentConfig.AgentConfigOuterClass.GetAgentDepotReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAgentDepotMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<agentConfig.AgentConfigOuterClass.AgentDetailedRes> getAgentDetailed(
        agentConfig.AgentConfigOuterClass.AgentDetailedReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAgentDetailedMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<agentConfig.AgentConfigOuterClass.AgentOperateRes> agentOperate(
        agentConfig.AgentConfigOuterClass.AgentOperateReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getAgentOperateMethod(), getCallOptions()), request);
    }
  }

  /**
   * The four ids, 0 to 3, are the cases of MethodHandlers.invoke. bindService must pair each id
   * with the descriptor and generic types of the same method, or the casts in invoke would fail at
   * run time.
   */
  private static final int METHODID_GET_ALL_AGENT = 0;
  private static final int METHODID_GET_AGENT_DEPOT = 1;
  private static final int METHODID_GET_AGENT_DETAILED = 2;
  private static final int METHODID_AGENT_OPERATE = 3;

  /**
   * One handler class covers every call shape by implementing all four ServerCalls interfaces. The
   * stored methodId picks which service method receives each call.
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
      // The casts are unchecked, but they hold because bindService builds each handler with the
      // request and response types of the method its id names. An id outside 0 to 3 throws
      // AssertionError.
      switch (methodId) {
        case METHODID_GET_ALL_AGENT:
          serviceImpl.getAllAgent((agentConfig.AgentConfigOuterClass.GetAllAgentReq) request,
              (io.grpc.stub.StreamObserver<agentConfig.AgentConfigOuterClass.GetAllAgentRes>) responseObserver);
          break;
        case METHODID_GET_AGENT_DEPOT:
          serviceImpl.getAgentDepot((agentConfig.AgentConfigOuterClass.GetAgentDepotReq) request,
              (io.grpc.stub.StreamObserver<agentConfig.AgentConfigOuterClass.AgentDepotRes>) responseObserver);
          break;
        case METHODID_GET_AGENT_DETAILED:
          serviceImpl.getAgentDetailed((agentConfig.AgentConfigOuterClass.AgentDetailedReq) request,
              (io.grpc.stub.StreamObserver<agentConfig.AgentConfigOuterClass.AgentDetailedRes>) responseObserver);
          break;
        case METHODID_AGENT_OPERATE:
          serviceImpl.agentOperate((agentConfig.AgentConfigOuterClass.AgentOperateReq) request,
              (io.grpc.stub.StreamObserver<agentConfig.AgentConfigOuterClass.AgentOperateRes>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // This switch has no cases, so every id throws AssertionError. All four methods here are
      // unary, and bindService registers each one only through asyncUnaryCall.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Each descriptor is registered with a unary server handler whose id routes to the given
   * service. The builder starts from getServiceDescriptor, and build checks the added methods
   * against it: a descriptor added here but missing from it, or the reverse, raises
   * IllegalStateException.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getGetAllAgentMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              agentConfig.AgentConfigOuterClass.GetAllAgentReq,
              agentConfig.AgentConfigOuterClass.GetAllAgentRes>(
                service, METHODID_GET_ALL_AGENT)))
        .addMethod(
          getGetAgentDepotMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              agentConfig.AgentConfigOuterClass.GetAgentDepotReq,
              agentConfig.AgentConfigOuterClass.AgentDepotRes>(
                service, METHODID_GET_AGENT_DEPOT)))
        .addMethod(
          getGetAgentDetailedMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              agentConfig.AgentConfigOuterClass.AgentDetailedReq,
              agentConfig.AgentConfigOuterClass.AgentDetailedRes>(
                service, METHODID_GET_AGENT_DETAILED)))
        .addMethod(
          getAgentOperateMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              agentConfig.AgentConfigOuterClass.AgentOperateReq,
              agentConfig.AgentConfigOuterClass.AgentOperateRes>(
                service, METHODID_AGENT_OPERATE)))
        .build();
  }

  /**
   * Cache for the service descriptor; it stays null until getServiceDescriptor is first called.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked locking as the method getters. The four getters it calls also
   * lock AgentConfigGrpc.class, and Java monitors are reentrant, so the nested locking inside this
   * synchronized block cannot deadlock.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (AgentConfigGrpc.class) {
        // The value is re-read under the lock so that a thread that waited reuses the descriptor
        // another thread has just built.
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetAllAgentMethod())
              .addMethod(getGetAgentDepotMethod())
              .addMethod(getGetAgentDetailedMethod())
              .addMethod(getAgentOperateMethod())
              .build();
        }
      }
    }
    return result;
  }
}
