/*
 * Transforms a resource under given options into another resource.
 */
package app.transform;

import options.TransformOptions;

import resource.Resource;

public interface BufferTransform {
    Resource transform(Resource input, TransformOptions options);
}
