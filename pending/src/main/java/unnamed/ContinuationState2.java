package unnamed;

public final class ContinuationState2 extends Continuation2 {


   public Object savedResult;
   public ComposableFunctionValue savedFlow;
   public int resultFlags;
   public long savedOffset;
   public ResultHolder savedRef;
   public final ResultProducer owner;

   public ContinuationState2(ResultProducer owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   // Stores the result, marks the continuation as resumed and re-enters the suspended call.
   @Override
   public final Object invokeSuspend(Object result) {
      this.savedResult = result;
      // ORing with Integer.MIN_VALUE sets only the top bit and keeps the other flag bits.
      this.resultFlags |= -2147483648;
      return this.owner.resume(0L, null, this);
   }
}
