/*
 * Shows a category's formula images in a list item. bind picks up to two image lists. bindImage
 * sizes each ImageView from the stored aspect ratio and shows progress. resolveImage uses a cached
 * JPEG under the app files directory or else downloads it from Firebase Storage, and Picasso then
 * displays the file. Downloads finish asynchronously; their callbacks either display the file or
 * send the error to a text view of the view holder. A failed download is retried at most once,
 * using the fallback locale passed in from resolveImage.
 */
package qualatra.formula3;

import free.scientific.calculator.t36.ti36.pro.R;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import qualatra.common.Logger;
import qualatra.data2.Category;
import qualatra.data2.NamedList;
import qualatra.data2.Size;
import qualatra.history3.ItemViewHolder;

import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;
import java.util.function.Consumer;

public class NodeBinder {

    public static final String IMAGES_DIR = "images", FORMULAS_DIR = "formulas", JPG_EXTENSION = ".jpg";
    public String placeholder = "";
    private final String language;
    protected String defaultName = "";
    private static final String TAG = "ImageLoader";
    private final Context context;
    private StringBuilder builder;

    public NodeBinder(Context context, String language) {
        this.context = context;
        this.language = language;
    }

    /**
     * The task snapshot is not needed, because the bytes already sit in the target file.
     */
    private static void notifySuccess(Consumer<File> consumer, File file, FileDownloadTask.TaskSnapshot downloadResult) {
        consumer.accept(file);
    }

    // Retries once with the fallback folder before reporting the error.
    private void onDownloadFailed(File file, String language, String name, Category category, NamedList namedList, Consumer<File> consumer, Consumer<Exception> errorConsumer, Exception ex) {
        Logger.logException(ex);
        // Deleting the partial file keeps a later resolveImage from treating it as a cached image.
        file.delete();
        if (language != null) {
            // The retry passes null as its own fallback, so a second failure reaches errorConsumer
            // and the retries cannot loop.
            download(language, category, namedList, file, consumer, errorConsumer, null);
        } else {
            errorConsumer.accept(ex);
        }
    }

    private void loadImage(ProgressBar progressBar, ImageView imageView, File file) {
        try {
            progressBar.setVisibility(View.VISIBLE);
            // R.drawable.ic_image_placeholder: placeholder drawable resource
            Picasso.get().load(file).placeholder(R.drawable.ic_image_placeholder).into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    progressBar.setVisibility(View.GONE);
                }
            });
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

    private static void showError(ProgressBar progressBar, Consumer<Exception> consumer, Exception ex) {
        progressBar.setVisibility(View.GONE);
        consumer.accept(ex);
    }

    private static void showSubtitleError(ItemViewHolder itemViewHolder, Exception ex) {
        itemViewHolder.subtitleView.setVisibility(View.VISIBLE);
        itemViewHolder.subtitleView.setText(ex.getLocalizedMessage());
        itemViewHolder.progressView.setVisibility(View.GONE);
    }

    private static void showTimeError(ItemViewHolder itemViewHolder, Exception ex) {
        itemViewHolder.timeView.setVisibility(View.VISIBLE);
        itemViewHolder.timeView.setText(ex.getLocalizedMessage());
        itemViewHolder.secondaryProgressView.setVisibility(View.GONE);
    }

    private void download(String locale, Category category, NamedList namedList, File file, Consumer<File> consumer, Consumer<Exception> errorConsumer, String fallback) {
        StorageReference formulasFolder = FirebaseStorage.getInstance().getReference().child(FORMULAS_DIR);
        // Builds formulas/<folder>/images/[locale/]<name>.jpg. For example, folder "algebra", name
        // "quad" and a locale "de" listed in the NamedList give
        // formulas/algebra/images/de/quad.jpg; an unlisted locale gives
        // formulas/algebra/images/quad.jpg.
        StorageReference categoryFolder = category.getFolder() != null ? formulasFolder.child(category.getFolder()) : formulasFolder;
        StorageReference child = categoryFolder.child(IMAGES_DIR);
        child = namedList.getItems().contains(locale) ? child.child(locale) : child;
        // The fallback is passed into onDownloadFailed's language parameter, so that is the locale
        // used for the one retry.
        child.child(namedList.getName() + JPG_EXTENSION).getFile(file).addOnSuccessListener(downloadResult -> notifySuccess(consumer, file, downloadResult)).addOnFailureListener(exc -> onDownloadFailed(file, fallback, locale, category, namedList, consumer, errorConsumer, exc));
    }

    private void resolveImage(Category category, NamedList namedList, Consumer<File> consumer, Consumer<Exception> errorConsumer) {
        String name = namedList.getName() + JPG_EXTENSION;
        String folder = namedList.getItems().contains(language) ? language : "";
        // The local copy mirrors the remote layout. For the example above, that is
        // <filesDir>/algebra/images/de/quad.jpg.
        File file = new File(new File(context.getFilesDir(), category.getFolder() + "/" + IMAGES_DIR + "/"), folder + "/" + name);
        // A missing or zero-length file counts as not cached. mkdirs creates the directories the
        // download writes into.
        if (!file.exists() || file.length() <= 0) {
            File parentFile = file.getParentFile();
            parentFile.mkdirs();
            // The last argument decides whether a failed download is retried: null reports the
            // error at once.
            download(language, category, namedList, file, consumer, errorConsumer, "".equals(language) ? null : "");
            return;
        }
        // A cached file is delivered right away on the calling thread, while a download delivers
        // it later from its listener.
        consumer.accept(file);
    }

    private void bindImage(ProgressBar progressBar, ImageView imageView, Category category, NamedList namedList, Consumer<Exception> consumer) {
        // Clears whatever the view showed before, since the new image arrives asynchronously.
        imageView.setImageDrawable(null);
        Consumer<File> fileConsumer = file -> loadImage(progressBar, imageView, file);
        int width = imageView.getWidth();
        // The view width is 0 until layout, and then no minimum height is set. Otherwise the
        // height scales to the width. For example, a size with height 3 and width 4 in an
        // 800-pixel-wide view gives a minimum height of 3 × 800 / 4 = 600.
        if (width > 0) {
            Size size = namedList.getSize(language);
            // Uses the size for the current language first, then the size stored under the empty
            // locale key.
            size = size != null ? size : namedList.getSize("");
            if (size != null) {
                imageView.setMinimumHeight((int) (((size.getHeight() * 1.0f * width) / size.getWidth())));
            }
        }
        if (Logger.isDebugEnabled()) {
            // When Logger reports debug mode, the progress bar is made determinate.
            progressBar.setIndeterminate(false);
        }
        progressBar.setVisibility(View.VISIBLE);
        // Errors pass through showError, which hides this progress bar before calling the caller's
        // consumer.
        resolveImage(category, namedList, fileConsumer, ex -> showError(progressBar, consumer, ex));
    }

    public void bind(ItemViewHolder itemViewHolder, Category category) {
        // The first image list goes to the icon view, and its errors show in the subtitle. The
        // second goes to the thumb view only when there are exactly two lists, and its errors show
        // in the time view. With one list, or more than two, the content container is hidden and
        // only the first is shown. With no lists, no view is touched.
        List<NamedList> imageLists = category.getImageLists();
        if (!imageLists.isEmpty()) {
            NamedList namedList = imageLists.get(0);
            ProgressBar progressBar = itemViewHolder.progressView;
            ImageView imageView = itemViewHolder.iconView;
            bindImage(progressBar, imageView, category, namedList, ex -> showSubtitleError(itemViewHolder, ex));
            if (imageLists.size() == 2) {
                itemViewHolder.contentContainer.setVisibility(View.VISIBLE);
                NamedList secondList = imageLists.get(1);
                ProgressBar secondProgressBar = itemViewHolder.secondaryProgressView;
                ImageView secondImageView = itemViewHolder.thumbView;
                bindImage(secondProgressBar, secondImageView, category, secondList, ex -> showTimeError(itemViewHolder, ex));
                return;
            }
            itemViewHolder.contentContainer.setVisibility(View.GONE);
        }
    }
}
