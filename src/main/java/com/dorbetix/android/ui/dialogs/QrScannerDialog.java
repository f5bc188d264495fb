/*
 * Runs a continuous QR scanner in a dialog and reports each scanned code that belongs to a given
 * set of asset numbers. The caller supplies the set with setAssetNumbers and the listener with
 * setOnAssetNumberScannListener, and both must be set before the first result arrives because the
 * decode callback uses them directly. onCreateView binds the views and starts decoding, and
 * onResume and onPause resume and pause the camera. A match plays a beep, vibrates, flashes the
 * background and calls the listener, while an unknown code shows an error text. lastScannedAsset,
 * isTimeoutPending and a CountDownTimer stop the same code from being reported again within four
 * seconds.
 */
package com.dorbetix.android.ui.dialogs;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.TransitionDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorbetix.android.R;
import com.dorbetix.android.ui.base.BaseDialogFragment;
import com.dorbetix.android.utils.Utils;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.List;
import java.util.Set;

/**
 * Dialog that represents a QR scanner DialogFragment.
 */
public class QrScannerDialog extends BaseDialogFragment {

    @BindView(R.id.qr_scanner)
    CompoundBarcodeView barcodeView;

    @BindView(R.id.errorMessage)
    TextView errorMessage;

    /**
     * Milliseconds a matched asset stays blocked from being reported again. It is passed as both
     * the timer's duration and its interval, so only onFinish matters.
     */
    private static final int SCANNING_TIMEOUT = 4000;

    private Set<String> assetNumbers;
    private OnAssetNumberScanListener listener;
    private CountDownTimer countDownTimer;
    /**
     * Last asset reported to the listener, compared only while isTimeoutPending is true.
     */
    private String lastScannedAsset;
    private boolean isTimeoutPending = false;

    public static QrScannerDialog newInstance() {
        return new QrScannerDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.d_qr_scanner, container, false);
        ButterKnife.bind(this, view);
        setupQrScanner();
        return view;
    }

    public void setAssetNumbers(Set<String> assetNumbers) {
        this.assetNumbers = assetNumbers;
    }

    public void setOnAssetNumberScannListener(OnAssetNumberScanListener listener) {
        this.listener = listener;
    }

    private void setupQrScanner() {
        barcodeView.setStatusText("");
        // decodeContinuous keeps delivering results after each hit, which is why repeated reads of
        // the same code are filtered below.
        barcodeView.decodeContinuous(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                String assetNumber = result.getText();
                // Example with assets {A, B}: scanning A reports it and starts the 4 s window. A
                // again inside that window is ignored. B inside the window is reported and
                // restarts the timer. A is then reportable again, because lastScannedAsset is now
                // B.
                if (assetNumbers.contains(assetNumber)) {
                    // The same asset is ignored until the timeout elapses
                    if (!isTimeoutPending ||
                            !assetNumber.equals(lastScannedAsset)) {
                        lastScannedAsset = assetNumber;
                        startTimeout();
                        playScannerBeepSound();
                        vibrate();
                        animateScannerBackground();
                        // The listener is called before the error text is hidden, so any earlier
                        // not-found message disappears once a valid asset is read.
                        listener.onAssetNumberScanned(assetNumber);
                        errorMessage.setVisibility(View.GONE);
                    }
                } else {
                    // Unknown codes are not filtered, so a code held in view keeps rewriting the
                    // same error text.
                    showError(String.format(getString(R.string.asset_number_not_found), assetNumber));
                }
            }

            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) {
            }
        });
    }

    /**
     * Cancelling the previous timer keeps its onFinish from clearing isTimeoutPending while a
     * newer window is still open.
     */
    private void startTimeout() {
        isTimeoutPending = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(SCANNING_TIMEOUT, SCANNING_TIMEOUT) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                isTimeoutPending = false;
            }
        }.start();
    }

    private void showError(String message) {
        errorMessage.setText(message);
        errorMessage.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ibtn_proceed)
    public void onProceedClick() {
        dismiss();
    }

    @Override
    public void onResume() {
        barcodeView.resume();
        super.onResume();
    }

    @Override
    public void onPause() {
        barcodeView.pause();
        super.onPause();
    }

    private void animateScannerBackground() {
        final TransitionDrawable td = (TransitionDrawable) barcodeView.getBackground();
        // Fades the background forward over 250 ms and reverses it after 250 ms, giving one short
        // flash. The cast requires the barcode view's background to be a TransitionDrawable.
        td.startTransition(250);
        Handler handler = new Handler();
        handler.postDelayed(() -> td.reverseTransition(250), 250);
    }

    /**
     * Each call creates a new MediaPlayer, which releases itself on completion or on IOException.
     * The resource descriptor is closed in finally whether or not playback started.
     */
    private void playScannerBeepSound() {
        AssetFileDescriptor afd = getActivity().getResources().openRawResourceFd(
                R.raw.scanner_beep);
        final FileDescriptor fd = afd.getFileDescriptor();
        final MediaPlayer mp = new MediaPlayer();
        try {
            // The offset and length select just the beep's bytes within the file the descriptor
            // points into.
            mp.setDataSource(fd, afd.getStartOffset(), afd.getLength());
            mp.setLooping(false);
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.prepare();
            mp.start();
        } catch (IOException e) {
            mp.release();
            e.printStackTrace();
            Utils.logExceptionTraceAndMessage(e);
        } finally {
            try {
                afd.close();
            } catch (IOException e) {
                Utils.logExceptionTraceAndMessage(e);
            }
        }
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // API 26 and later get a single 100 ms one-shot. Older versions get the pattern 0 ms
            // wait, 100 ms on, 100 ms off, 100 ms on, played once because the repeat index is -1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(new long[]{0, 100, 100, 100}, -1);
            }
        }
    }

    public interface OnAssetNumberScanListener {
        void onAssetNumberScanned(String assetNumber);
    }

}
