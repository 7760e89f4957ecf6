/*
 * Builds one of three view model types for a TransactionWorkflow owner, with kind choosing the
 * type: 0 for TopupViewModel, 1 for PayViewModel, anything else for SystemStatsState. The
 * factory's three entry points all reach create, and each level only unwraps its arguments.
 */
package unnamed;

public final class ViewModelFactory implements ModelFactory {
   public final TransactionWorkflow owner;
   public final int kind;

   @Override
   public final ViewModelBase create(Class modelClass) {
      switch (kind) {
         case 0: {
            TopupViewModel viewModel = null;
            // The check succeeds when the requested class is TopupViewModel or a supertype of it;
            // for any other class the name is passed to throwIllegalArgumentMessage.
            if (modelClass.isAssignableFrom(TopupViewModel.class)) {
               return new TopupViewModel(owner);
            } else
               ColorTransferFunctions.throwIllegalArgumentMessage("Unknown ViewModel class: " + modelClass.getName());
            return viewModel;
         }
         case 1: {
            PayViewModel viewModel = null;
            if (modelClass.isAssignableFrom(PayViewModel.class)) {
               return new PayViewModel(owner);
            } else
               ColorTransferFunctions.throwIllegalArgumentMessage("Unknown ViewModel class: " + modelClass.getName());
            return viewModel;
         }
         default: {
            SystemStatsState viewModel = null;
            if (modelClass.isAssignableFrom(SystemStatsState.class)) {
               return new SystemStatsState(owner);
            } else
               ColorTransferFunctions.throwIllegalArgumentMessage("Unknown ViewModel class: " + modelClass.getName());
            return viewModel;
         }
      }
   }

   /**
    * The extras are ignored, and every kind delegates to create with the same class.
    */
   @Override
   public final ViewModelBase createWithExtras(
         Class modelClass,
         ViewModelExtras extras) {
      switch (kind) {
         case 0: {
            return this.create(modelClass);
         }
         case 1: {
            return this.create(modelClass);
         }
         default: {
            return this.create(modelClass);
         }
      }
   }

   @Override
   public final ViewModelBase createForType(ClassHolder modelClass, ViewModelExtrasImpl extras) {
      switch (kind) {
         case 0: {
            return this.createWithExtras(modelClass.javaClass, extras);
         }
         case 1: {
            return this.createWithExtras(modelClass.javaClass, extras);
         }
         default: {
            return this.createWithExtras(modelClass.javaClass, extras);
         }
      }
   }

   /**
    * Every branch stores the same owner, so kind only affects which type create builds.
    */
   public ViewModelFactory(TransactionWorkflow owner, int kind) {
      this.kind = kind;
      switch (kind) {
         case 1:
            this.owner = owner;
            break;
         case 2:
            this.owner = owner;
            break;
         default:
            this.owner = owner;
            break;
      }
   }
}
