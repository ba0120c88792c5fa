/*
 * Continuation frame for AliAgentImpl.cacheFile: resuming saves the result, flags label, and calls
 * cacheFile again with this frame, where file holds the file between entries.
 */
package app.dial;

import java.io.File;

import app.agent.AliAgentImpl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileCacheContinuation extends ContinuationImpl
{
   public Object result;
   public int label;
   public File file;
   public final AliAgentImpl cache;

   public FileCacheContinuation(AliAgentImpl cache, ContinuationImpl completion) {
      super(completion);
      this.cache = cache;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entering, so cacheFile sees the flag on this frame.
      this.label |= Integer.MIN_VALUE;
      return cache.cacheFile(null, this);
   }
}
