/*
 * Client-side gRPC binding for the device.Device service, with two unary calls: DeviceInit and
 * DeviceSub. Each call's MethodDescriptor is built lazily on first use and cached in a volatile
 * static field. Stub methods fetch the descriptor every time they start a call, so the first call
 * on any thread builds it. newFutureStub wraps a Channel in a DeviceFutureStub, whose methods
 * return ListenableFutures completed by ClientCalls.futureUnaryCall. Requests and responses are
 * serialized by protobuf-lite marshallers created from each message's default instance.
 */
package device;

public final class DeviceGrpc {

  private DeviceGrpc() {}

  /**
   * generateFullMethodName joins this with a slash, giving device.Device/DeviceInit and
   * device.Device/DeviceSub as the names sent to the server.
   */
  public static final java.lang.String SERVICE_NAME = "device.Device";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<device.DeviceOuterClass.DeviceInitReq,
      device.DeviceOuterClass.DeviceInitRes> getDeviceInitMethod;

  public static io.grpc.MethodDescriptor<device.DeviceOuterClass.DeviceInitReq,
      device.DeviceOuterClass.DeviceInitRes> getDeviceInitMethod() {
    io.grpc.MethodDescriptor<device.DeviceOuterClass.DeviceInitReq, device.DeviceOuterClass.DeviceInitRes> getDeviceInitMethod;
    // Double-checked locking: the fast path reads the volatile field once into a local. The
    // re-check under the class lock means racing threads store a single descriptor. Returning the
    // local avoids a second volatile read.
    if ((getDeviceInitMethod = DeviceGrpc.getDeviceInitMethod) == null) {
      synchronized (DeviceGrpc.class) {
        if ((getDeviceInitMethod = DeviceGrpc.getDeviceInitMethod) == null) {
          // UNARY means exactly one request message and one response message per call.
          // setSampledToLocalTracing marks the method for local trace sampling.
          DeviceGrpc.getDeviceInitMethod = getDeviceInitMethod =
              io.grpc.MethodDescriptor.<device.DeviceOuterClass.DeviceInitReq, device.DeviceOuterClass.DeviceInitRes>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DeviceInit"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  device.DeviceOuterClass.DeviceInitReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  device.DeviceOuterClass.DeviceInitRes.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDeviceInitMethod;
  }

  private static volatile io.grpc.MethodDescriptor<device.DeviceOuterClass.DeviceSubReq,
      device.DeviceOuterClass.DeviceSubRes> getDeviceSubMethod;

  public static io.grpc.MethodDescriptor<device.DeviceOuterClass.DeviceSubReq,
      device.DeviceOuterClass.DeviceSubRes> getDeviceSubMethod() {
    io.grpc.MethodDescriptor<device.DeviceOuterClass.DeviceSubReq, device.DeviceOuterClass.DeviceSubRes> getDeviceSubMethod;
    // Same lazy, locked build as getDeviceInitMethod, but for the DeviceSub method and message
    // types.
    if ((getDeviceSubMethod = DeviceGrpc.getDeviceSubMethod) == null) {
      synchronized (DeviceGrpc.class) {
        if ((getDeviceSubMethod = DeviceGrpc.getDeviceSubMethod) == null) {
          DeviceGrpc.getDeviceSubMethod = getDeviceSubMethod =
              io.grpc.MethodDescriptor.<device.DeviceOuterClass.DeviceSubReq, device.DeviceOuterClass.DeviceSubRes>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "DeviceSub"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  device.DeviceOuterClass.DeviceSubReq.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  device.DeviceOuterClass.DeviceSubRes.getDefaultInstance()))
              .build();
        }
      }
    }
    return getDeviceSubMethod;
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static DeviceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // The anonymous factory lets AbstractFutureStub.newStub build the stub with default
    // CallOptions. Deadlines and other options are added later through the with methods.
    io.grpc.stub.AbstractStub.StubFactory<DeviceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<DeviceFutureStub>() {
        @java.lang.Override
        public DeviceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new DeviceFutureStub(channel, callOptions);
        }
      };
    return DeviceFutureStub.newStub(factory, channel);
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service Device.
   */
  public static final class DeviceFutureStub
      extends io.grpc.stub.AbstractFutureStub<DeviceFutureStub> {
    private DeviceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this whenever an option changes, for example withDeadlineAfter, to return
     * a new stub. The stub it was called on keeps its old options.
     */
    @java.lang.Override
    public DeviceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new DeviceFutureStub(channel, callOptions);
    }

    /**
     * Each call opens a new ClientCall with this stub's call options. A non-OK status fails the
     * future with StatusRuntimeException, and cancelling the future cancels the call.
     */
    public com.google.common.util.concurrent.ListenableFuture<device.DeviceOuterClass.DeviceInitRes> deviceInit(
        device.DeviceOuterClass.DeviceInitReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeviceInitMethod(), getCallOptions()), request);
    }

    /**
     * Same as deviceInit, using the DeviceSub descriptor.
     */
    public com.google.common.util.concurrent.ListenableFuture<device.DeviceOuterClass.DeviceSubRes> deviceSub(
        device.DeviceOuterClass.DeviceSubReq request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getDeviceSubMethod(), getCallOptions()), request);
    }
  }
}
