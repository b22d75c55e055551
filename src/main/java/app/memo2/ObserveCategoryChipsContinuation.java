/*
 * Combines the latest label list and record list into category chips. Each invoke builds a fresh
 * instance holding both inputs and runs invokeSuspend at once. invokeSuspend takes each label's
 * name, passes the names and the records to u_2.X, and returns MemoRepository.buildCategoryChips
 * of that result.
 */
package app.memo2;

import app.memo.MemoLabelEntity;
import bg.DebugMetadata;
import bg.SuspendLambda;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function3;
import vf.ResultKt;
import vf.Unit;
import kotlin.collections.CollectionsKt;
import wf.u_2;
import zf.Continuation;

@DebugMetadata(
        f = "MemoRepository.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.oblanex.ai.memo.data.repository.MemoRepository$observeCategoryChips$1$1"
)
public final class ObserveCategoryChipsContinuation extends SuspendLambda implements Function3 {
   public List labels;
   public List records;
   public final MemoRepository repository;

   public ObserveCategoryChipsContinuation(MemoRepository repository, Continuation<? super ObserveCategoryChipsContinuation> completion) {
      super(3, (Continuation) completion);
      this.repository = repository;
   }

   @Override
   public final Object invoke(Object labels, Object records, Object continuation) {
      List labelList = (List) labels;
      List recordList = (List) records;
      Continuation completion = (Continuation) continuation;
      // A new instance per call keeps concurrent emissions from sharing the labels and records
      // fields.
      ObserveCategoryChipsContinuation lambda = new ObserveCategoryChipsContinuation(this.repository, completion);
      lambda.labels = labelList;
      lambda.records = recordList;
      return lambda.invokeSuspend(Unit.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Iterable labelItems = (Iterable) this.labels;
      List recordList = this.records;
      ResultKt.b(result);
      // Names keep label order, duplicates included, and an empty label list gives an empty name
      // list; an element that is not a MemoLabelEntity fails the cast.
      Collection names = new ArrayList(CollectionsKt.collectionSizeOrDefault(labelItems, 10));
      Iterator iterator = labelItems.iterator();

      while(iterator.hasNext()) {
         names.add(((MemoLabelEntity) iterator.next()).name);
      }

      return MemoRepository.buildCategoryChips(u_2.X((List) names, recordList));
   }
}
