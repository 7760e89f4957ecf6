/*
 * Holds a date selection and its source as observable flags, and keeps the selection inside what
 * rangeValidator accepts. The formatter depends on the SDK level: AndroidFormatter from API 26,
 * LegacyFormatter below it.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class DateFormatHolder {

   public final RangeValidator rangeValidator;
   public final MutableFlag selection;
   public final MutableFlag sourceState;
   public final FormatterBase formatter;
   public final Locale locale;

   public DateFormatHolder(Long initialDateMillis, RangeValidator rangeValidator, SelectionSource initialSource, Locale locale) {
      this.rangeValidator = rangeValidator;
      this.locale = locale;

      FormatterBase formatter;
      if(Build.VERSION.SDK_INT >= 26) {
         formatter = new AndroidFormatter(locale);
      } else {
         formatter = new LegacyFormatter(locale);
      }

      this.formatter = formatter;
      this.sourceState = Coroutines.createFlag(initialSource);
      DateSelection initialSelection;
      // A null or out-of-range initial date falls back to the current time, which is not itself
      // checked against rangeValidator.
      if(initialDateMillis != null) {
         initialSelection = formatter.parseMillis(initialDateMillis.longValue());
         if(!rangeValidator.isValid(initialSelection.value)) {
            initialSelection = formatter.fromMillis(formatter.nowMillis());
         }
      } else {
         initialSelection = formatter.fromMillis(formatter.nowMillis());
      }

      this.selection = Coroutines.createFlag(initialSelection);
   }

   public final void updateSelection(long dateMillis) {
      DateSelection selection = formatter.parseMillis(dateMillis);
      // An invalid date is dropped without error, so the previous selection stays in place.
      if(rangeValidator.isValid(selection.value)) {
         this.selection.setValue(selection);
      }

   }
}
