package unnamed;

// PARKED (H19): MultiCaseFunction's cases 2, 4, 8, 12, 15, 25 and 28. Their types (Account, Token and
// Marker, Recorder, Resettable, LocalsScope with HandsetDevice and TvDevice, Publisher with
// SemanticsReceiver, SmsMessage with FieldList) exist nowhere in the tree or the libraries under these
// names, and nothing built constructs a MultiCaseFunction of these kinds (case 8 is constructed only by
// ScreenBodyRenderer, which waits in pending/ and would need Recorder too; case 15 is Compose
// foundation's leanback check for its BringIntoViewSpec, a library lambda). MultiCaseFunction keeps its
// field, constructor, sneakyThrow and the other cases, which are not repeated here. First-commit lines
// below, in their place in invoke's switch; not compiled.
final class MultiCaseFunction { // (frame only; the real header stands in MultiCaseFunction.java)
    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 2: {
                    // Passing the wrong type for the kind throws ClassCastException, which the
                    // outer catch rethrows.
                    Account account = (Account) obj;
                    return account.value;
                }
                case 4:
                    // True for every token except a Marker.
                    return !(((Token) obj) instanceof Marker);
                case 8: {
                    Recorder recorder = (Recorder) obj;
                    // The upper 32 bits of the packed size, taken by shifting right 32, are stored
                    // under oneKey.
                    recorder.put(SettingsUiKt.oneKey, (int) (recorder.snapshot().packedSize() >> 32));
                    recorder.put(SettingsUiKt.SettingsRow, (float) 0.0d);
                    return Unit.INSTANCE;
                }
                case 12:
                    ((Resettable) obj).reset();
                    return Unit.INSTANCE;
                case 15: {
                    // Leanback devices are treated as TVs
                    LocalsScope scope = (LocalsScope) obj;
                    // Any device whose package manager reports the leanback feature gets the TV
                    // instance; every other device gets the handset instance.
                    return !((Context) ClientRecords.getLocal(scope, AndroidCompositionLocals_androidKt.b)).getPackageManager()
                            .hasSystemFeature("android.software.leanback") ? HandsetDevice.instance : TvDevice.instance;
                }
                case 25:
                    Publisher.publish((SemanticsReceiver) obj, 0);
                    return Unit.INSTANCE;
                case 28: {
                    SmsMessage message = (SmsMessage) obj;
                    // The amount comes from the message's second field; when it cannot be parsed
                    // the result is -1, not null.
                    Long parseAmount = TransactionSmsParser.parseAmount((String) ((FieldList) message.fields()).get(1));
                    if (parseAmount != null) {
                        return Long.valueOf(parseAmount.longValue());
                    }
                    return (Long) (-1L);
                }
            }
        } catch (Throwable error) {
        }
    }
}
