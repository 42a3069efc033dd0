package qualatra.config;

import java.util.function.Supplier;

import qualatra.result2.Result;

/**
 * Wraps a callback together with the input it was requested for: the supplier is read once, when
 * the request is made, so later edits of the live expression do not change the snapshot.
 */
public final class CalculationListeners {

    private CalculationListeners() {
    }

    /** A callback that keeps the input of its request. */
    public static class InputCallback<Res> implements Calculation.ResultCallback<Res> {
        private final Object input;
        private final Calculation.ResultCallback<Res> delegate;

        InputCallback(Supplier<?> input, Calculation.ResultCallback<Res> delegate) {
            this.input = input == null ? null : input.get();
            this.delegate = delegate;
        }

        public Object getInput() {
            return input;
        }

        @Override
        public void onSuccess(Res result) {
            delegate.onSuccess(result);
        }

        @Override
        public void onError(Exception error) {
            delegate.onError(error);
        }
    }

    public static class InputListener extends InputCallback<Result> implements Calculation.ExecutionListener {
        InputListener(Supplier<?> input, Calculation.ExecutionListener delegate) {
            super(input, delegate);
        }

        @Override
        public void onError(Exception error) {
            super.onError(error);
        }
    }

    public static Calculation.ExecutionListener wrap(Supplier<?> input, Calculation.ExecutionListener listener) {
        return new InputListener(input, listener);
    }

    public static Calculation.ExecutionListener withInput(Calculation.ExecutionListener listener, Supplier<?> input) {
        return wrap(input, listener);
    }

    public static <Res> Calculation.ResultCallback<Res> wrapCallback(Supplier<?> input, Calculation.ResultCallback<Res> callback) {
        return new InputCallback<>(input, callback);
    }
}
