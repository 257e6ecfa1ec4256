/*
 * Fills the file details screen from a DetailsSubject. The constructor wraps the screen's root
 * view in a ViewFinder. bind() then looks up each view by id and writes the name, vendor,
 * thumbnail, modified time, size, license rows, storage, path, file name and description. Text
 * rows go through setTextValue or bindTextView to TextViewBinder, which sets both text and
 * visibility. The thumbnail, license pairs and description group use their own binder classes,
 * each calling back into this object.
 */
package jp.co.ixnerex.toaster.content;

import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Date;

import unnamed.ViewFinder;
import unnamed.Views;
import unnamed.akz;
import unnamed.ala;
import unnamed.alb;
import unnamed.all;
import unnamed.apw;
import unnamed.aqf;
import unnamed.atp;
import unnamed.atq;
import unnamed.atr;
import unnamed.avl;
import unnamed.avy;
import unnamed.bia;
import unnamed.blm;
import jp.co.ixnerex.toaster.R;
import jp.co.ixnerex.toaster.model.ModelBuilder;

/**
 * 【概要】
 *  ファイルの詳細情報画面のUI構築/表示イベント処理のコンポーネントです。
 *
 *@constructor
 *@param  details DetailsSubject  詳細表示対象となるファイルの情報
 *@param  view    View            当ビジネスロジックを適用する画面のビュー
 **/
public final class ContentDetailsBinder {
    
    public final DetailsSubject details;
    private final ViewFinder binder;
    
    public ContentDetailsBinder(final DetailsSubject _details, final View view) {
        details = _details;
        binder = Views.finder(view);
    }
    
    /**
     * Finds the TextView with this id in the screen's view.
     */
    private ala textViewAt(final int id) {
        return binder.a(id, blm.a(TextView.class));
    }
    
    // 「名前:値」形式の行を名前と値に分割します。区切りがなければ名前は空になります。
    public static atp splitLicense(final String line) {
        // indexOf finds the first colon, so "a:b:c" gives name "a" and value "b:c". Only the value
        // is trimmed, so "Limit : 3" gives "Limit " and "3".
        final int index = line.indexOf(':');
        if (index < 0) {
            return (atp) atq.MODULE$.a(all.a(new String[] { "", line }));
        }
        final String[] parts = new String[2];
        parts[0] = (String) all.a(line).c_(index);
        final apw chars = all.a(line);
        parts[1] = ((String) chars.b(index + 1)).trim();
        return (atp) atq.MODULE$.a(all.a(parts));
    }
    
    /**
     * The binder receives the text, which may hold no value, and sets both the view's text and its
     * visibility from it.
     */
    private void bindTextView(final int id, final ala text) {
        textViewAt(id).f(new TextViewBinder(text));
    }
    
    /**
     * 指定のファイルの情報を画面にバインドします。
     *@method  bind
     *@return  Unit  処理なし
     **/
    public final void bind() {
        // The title is read from the content info using the context's resources.
        bindTextView(
                R.id.name,
                details.contentInfo().getInfo().title(details.context().getResources()));
        
        // The vendor comes from the metadata through VendorExtractor; TextViewBinder hides the row
        // when no value results.
        bindTextView(
                R.id.vendor,
                details.contentInfo().getMetadataOption().b(new VendorExtractor()));
        
        // ThumbnailBinder reads this binder's details to size the image and load its thumbnail.
        binder.a(R.id.thumbnail, blm.a(ImageView.class)).f(new ThumbnailBinder(this));
        
        // File.lastModified() is 0 when the file is missing, which then shows the epoch. Date and
        // time use the user's formats and are joined by one space.
        final Date lastModified = new Date(details.dataFile().lastModified());
        setTextValue(
                R.id.last_modified_date,
                new bia()
                .g(DateFormat.getDateFormat(details.context()).format(lastModified))
                .g(" ")
                .g(DateFormat.getTimeFormat(details.context()).format(lastModified))
                .toString());
        
        // The size is formatted from the byte length, which is 0 for a missing file.
        setTextValue(R.id.size_text, Formatter.formatFileSize(details.context(), details.dataFile().length()));
        
        // Four view ids are paired with parsed license text; half their count, 2, bounds how many
        // lines are parsed one by one.
        final atp labels = (atp) atq.MODULE$.a(all.a(new int[] { R.id.license_1h, R.id.license_1d,
                R.id.license_2h, R.id.license_2d }));
        final atp licenses =
                new LicenseTextProvider(details.context()).licenseLines(details.contentInfo().getSettings());
        
        final int half = labels.s() / 2;
        atp parsed;
        // With two lines or fewer, each line becomes a name and value pair through
        // LicenseLineParser.
        if (licenses.s() <= half) {
            parsed = (atp) licenses.c(new LicenseLineParser(this), atq.MODULE$.c());
        } else {
            final atp head = (atp) ((avl) licenses.c_(half)).c(new LicenseLineParser(this), atq.MODULE$.c());
            final String last = (String) head.o();
            final avy rest = (atp) ((atr) licenses.b(half)).a(last, atq.MODULE$.c());
            parsed = (atp) ((atr) head.c(1)).b(rest.a("\n"), atq.MODULE$.c());
        }
        
        // labels.a combines the ids with the parsed text, given 0 as an extra argument;
        // NonNullFilter then drops any null pairs.
        final aqf labelWithLicense =
                (aqf) ((avl) labels.a(parsed, Integer.valueOf(0), atq.MODULE$.c()))
                .e(new NonNullFilter());
        // Each remaining pair of view id and text is written through setTextValue.
        labelWithLicense.a(new TextPairBinder(this));
        
        // With one storage or none, the storage row is bound to no value. Otherwise it shows
        // the label of the source matching the file's parent folder.
        final atp storages   = ModelBuilder.buildSource(details.context());
        // The parent folder path is used both to find the matching storage and for the path row.
        final String current = details.dataFile().getParent();
        bindTextView(
                R.id.storage,
                storages.s() <= 1 ?
                        akz.MODULE$ :
                        alb.a(ModelBuilder.wrapSource(storages).findByPath(current))
                        .a(new ItemLabelExtractor()));
        setTextValue(R.id.path, current);
        setTextValue(R.id.basename, details.dataFile().getName());
        
        final ala description =
                details.contentInfo().getMetadataOption().b(new DescriptionExtractor());
        // The description group's visibility follows whether there is a description, so the whole group is hidden
        // along with the text.
        binder.a(R.id.description_group, blm.a(View.class)).f(new VisibilityBinder(description.d()));
        // The description HTML becomes styled text through HtmlFormatter before binding.
        bindTextView(R.id.description, description.a(new HtmlFormatter()));
        // Links in the styled description respond to taps only after LinkMovementEnabler sets the
        // movement method.
        textViewAt(R.id.description).f(new LinkMovementEnabler());
    }
    
    public final void setTextValue(final int id, final CharSequence value) {
        // Wraps the value through alb.a and binds it like the other text rows.
        bindTextView(id, alb.a(value));
    }
    
}
