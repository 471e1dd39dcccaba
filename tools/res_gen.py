#!/usr/bin/env python3
"""Resources and holders from the code: run after adding code that names resources or a new app.binding class.
  - app.res / res holders (LayoutRes, ResourceIds' named block, ColorRes ...): rewritten from every Holder.name the
    sources read (src/main/java, left-out files included); camelCase layout/drawable/mipmap/raw names map to
    lower_snake files (LayoutRes.twoText = R.layout.two_text); uppercase constants to lower-case names.
  - values/ids.xml: every id name read; colors.xml, strings.xml, aliases.xml: names read and missing are added
    (existing entries are kept); styles.xml is left as it is.
  - drawable/, mipmap/, raw/, layout/: a file is written only where none exists yet. A binding's layout holds the
    views its bind() looks up (nested bindings inlined, or <include> where the nested binding has a layout); other
    layouts get the views the code that inflates them finds by id. An existing layout is checked, not rewritten.
usage: tools/res_gen.py [BASEDIR]"""
import os, re, sys, json, colorsys, zlib, struct, hashlib
ROOT = sys.argv[1] if len(sys.argv) > 1 else '.'
JAVA = ROOT + '/src/main/java'; RES = ROOT + '/src/main/res'
import collections
base = JAVA
HOLDERS = {
 'app.res.ResourceIds':'id','app.res.IdRes':'id',
 'app.res.LayoutRes':'layout','res.LayoutIds':'layout','res.Layouts':'layout',
 'app.res.ColorRes':'color','app.res.ColorIds':'color','app.res.AppColors':'color','res.AppColors':'color',
 'app.res.DrawableRes':'drawable','app.res.DrawableRes2':'drawable','res.DrawableRes':'drawable','res.Drawables':'drawable',
 'res.ResourceDrawables':'drawable','res.AppDrawables':'drawable','app.res.IconRes':'drawable',
 'app.res.StringRes':'string','app.res.TextAppearanceRes':'style','app.res.ThemeRes':'style','app.res.DefaultSoundResId':'raw',
}
RS = {'com.sytarex.phonelive.R','res.R','resources.R','app.res.R'}
uses = collections.defaultdict(lambda: collections.defaultdict(list))  # holder -> name -> [(file,line)]
ruses = collections.defaultdict(lambda: collections.defaultdict(list)) # kind -> name -> [(file,line)]
for d,_,fs in os.walk(base):
    for f in fs:
        if not f.endswith(('.kt','.java')): continue
        p = os.path.join(d,f); rel = os.path.relpath(p, base)
        src = open(p, encoding='utf-8').read()
        lines = src.split('\n')
        imported = {}
        for m in re.finditer(r'^import\s+([\w.]+)\s*;?\s*$', src, re.M):
            fq = m.group(1)
            if fq in HOLDERS or fq in RS: imported[fq.rsplit('.',1)[1]] = fq
        pkg = re.search(r'^package\s+([\w.]+)', src, re.M)
        pkg = pkg.group(1) if pkg else ''
        if pkg.startswith('app.res'):
            for fq in HOLDERS:
                if fq.startswith('app.res.'): imported.setdefault(fq.rsplit('.',1)[1], fq)
        if pkg == 'com.sytarex.phonelive': imported.setdefault('R','com.sytarex.phonelive.R')
        for i,l in enumerate(lines):
            if l.startswith('import'): continue
            for m in re.finditer(r'(?<![\w.])((?:app\.res\.|res\.|resources\.|com\.sytarex\.phonelive\.)?)(\w+)\.(\w+)(?:\.(\w+))?', l):
                pre, h, a, b = m.groups()
                fq = (pre + h) if pre else imported.get(h)
                if not fq: continue
                if fq in HOLDERS:
                    if rel == 'app/res/ResourceIds.java': continue
                    uses[fq][a].append((rel, i+1, l.strip()))
                elif fq in RS and b:
                    ruses[a][b].append((rel, i+1, l.strip()))
B = JAVA + '/app/binding'
out = {}
for f in sorted(os.listdir(B)):
    if not f.endswith('.java'): continue
    s = open(os.path.join(B,f)).read(); name = f[:-5]
    imports = {m.group(1).rsplit('.',1)[1]: m.group(1) for m in re.finditer(r'^import\s+([\w.]+);', s, re.M)}
    lay = re.search(r'\.inflate\(\s*((?:app\.res\.|res\.)?(?:LayoutRes|LayoutIds|Layouts|R\.layout))\.(\w+)', s)
    m = re.search(r'static\s+\w+\s+bind\(\s*(?:@\w+\s+)?View\s+(\w+)\s*\)', s)
    if not m: print('NO BIND', f); continue
    rv = m.group(1); body = s[m.end():]
    rootm = re.search(r'new\s+%s\(\s*\(([\w.]+)\)\s*%s' % (name, rv), body)
    root = rootm.group(1) if rootm else None
    if not root:
        rm = re.search(r'public\s+(?:final\s+)?([\w.]+)\s+(?:a|getRoot)\(\)', s); root = rm.group(1) if rm else None
    events = []
    iv = re.search(r'\bint\s+(\w+)\s*;', body); iv = iv.group(1) if iv else 'id'
    for mm in re.finditer(r'\b'+iv+r'\s*=\s*((?:app\.res\.|res\.)?\w+)\.(\w+)\s*;', body): events.append((mm.start(),'id',mm.group(1),mm.group(2)))
    call = r'(?:s0\.)?(?:b_2\.a|(?:androidx\.viewbinding\.|viewbinding\.)?ViewBindings\.findChildViewById)\(\s*%s\s*,\s*([\w.]+)\s*\)' % rv
    for mm in re.finditer(r'(?:([\w.]+)\s+)?(\w+)\s*=\s*(?:\(([\w.]+)\)\s*)?' + call, body):
        events.append((mm.start(),'look',mm.group(1),mm.group(2),mm.group(3),mm.group(4)))
    for mm in re.finditer(r'(\w+Binding\d*)\.bind\(\s*(\w+)\s*\)', body): events.append((mm.start(),'nest',mm.group(1),mm.group(2)))
    events.sort()
    cur = None; views = []; byvar = {}
    for e in events:
        if e[1]=='id': cur = (e[2].split('.')[-1], e[3])
        elif e[1]=='look':
            decl, var, cast, arg = e[2:]
            idr = cur if arg==iv else tuple(arg.rsplit('.',1)) if '.' in arg else None
            if arg!='id' and '.' in arg: idr = (arg.split('.')[-2], arg.split('.')[-1])
            typ = cast or decl
            if not typ:
                dm = re.search(r'([\w.]+)\s+%s\s*;' % var, body); typ = dm.group(1) if dm else 'View'
            v = {'id': idr, 'type': typ, 'var': var}; views.append(v); byvar[var] = v
        elif e[1]=='nest':
            if e[3] in byvar: byvar[e[3]]['nest'] = e[2]
    for v in views:
        t = v['type']
        if t and t in imports: v['fq'] = imports[t]
        elif t and '.' in t: v['fq'] = t
    out[name] = {'layout': lay.groups() if lay else None, 'root': root, 'rootfq': imports.get(root, root), 'views': views, 'imports': imports}
B=out
def snake(n):
    if n.isupper() or re.fullmatch(r'[A-Z0-9_]+', n): return n.lower()
    return re.sub(r'(?<=[a-z0-9])([A-Z])', lambda m:'_'+m.group(1).lower(), n).lower()
# ---------- names per kind ----------
KIND=HOLDERS
names={k:{} for k in ['id','layout','color','drawable','string','style','raw','mipmap']}
# names[kind][resname] = set of uses lines
holderfields={}  # fq holder -> {field: (kind, resname)}
STYLE_MAP={'SELECTED':'TextAppearance.Selected','UNSELECTED':'TextAppearance.Unselected','lockableDialog':'lockableDialog'}
def resname(kind, n):
    if kind in ('layout','drawable','mipmap','raw'): return snake(n)
    if kind=='style': return STYLE_MAP.get(n, n)
    if re.fullmatch(r'[A-Z0-9_]+', n): return n.lower()
    return n
for h,d in uses.items():
    k=KIND[h]
    for n,ls in d.items():
        r=resname(k,n); holderfields.setdefault(h,{})[n]=(k,r); names[k].setdefault(r,[]).extend(ls)
aliases={}  # kind -> {camelName: file}
for k,d in ruses.items():
    for n,ls in d.items():
        if k in ('layout','drawable','mipmap','raw') and snake(n)!=n:
            aliases.setdefault(k,{})[n]=snake(n); names[k].setdefault(snake(n),[]).extend(ls)
        else: names.setdefault(k,{}).setdefault(n,[]).extend(ls)
# binding layouts and ids
for n,x in B.items():
    if x['layout']: pass
    for v in x['views']:
        if v['id']: names['id'].setdefault(v['id'][1],[])
# ---------- colours ----------
GOLD=0.61803398875
def hexname(n):
    m=re.fullmatch(r'c_?([0-9a-fA-F]{6}|[0-9a-fA-F]{8})', n); return ('#'+m.group(1).upper()) if m else None
def rgb(h,s,v): r,g,b=colorsys.hsv_to_rgb(h%1,s,v); return '#%02X%02X%02X'%(round(r*255),round(g*255),round(b*255))
def colour(n, i):
    l=n.lower(); hx=hexname(n)
    if hx: return hx
    if 'transparent' in l: return '#00000000'
    if 'white' in l: return '#FFFFFF'
    if 'black' in l: return '#000000'
    h=(i*GOLD)%1; jit=(int(hashlib.md5(n.encode()).hexdigest()[:4],16)%7)/100
    if re.search(r'female|woman|nv\b|_f$|girl', l): return rgb(0.93+jit/3,0.65,0.85)   # pinks
    if re.search(r'male|\bman|colorman|_m$|boy', l): return rgb(0.58+jit/3,0.7,0.8)    # blues
    if re.search(r'background|bg|bubble|navigationbar', l): return rgb(h,0.08+jit,0.96)      # light tints
    if re.search(r'disabled|normal|default|offline|secondary|waiting|pending', l): return rgb(h,0.05,0.55+jit) # greys
    if re.search(r'text|title|name|nickname|^text_', l): return rgb(h,0.5,0.25+jit)           # dark, readable on light
    return rgb(h,0.75,0.70+jit/2)                                                          # accents
# ---------- write values ----------
def w(path, s):
    os.makedirs(os.path.dirname(path), exist_ok=True); open(path,'w',encoding='utf-8').write(s)
def x(s): return s.replace('&','&amp;').replace('<','&lt;').replace("'","\\'").replace('"','\\"')
hdr='<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
def existing(path, pat):
    return dict(re.findall(pat, open(path, encoding='utf-8').read())) if os.path.exists(path) else {}
ids=set(existing(RES+'/values/ids.xml', r'<item type="id" name="([^"]+)"()'))|set(names['id'])
w(RES+'/values/ids.xml', hdr+''.join('  <item type="id" name="%s"/>\n'%n for n in sorted(ids))+'</resources>\n')
cols=existing(RES+'/values/colors.xml', r'<color name="([^"]+)">([^<]*)</color>')
for i,n in enumerate(sorted(set(names['color'])|set(cols))): cols.setdefault(n, colour(n,i))
w(RES+'/values/colors.xml', hdr+''.join('  <color name="%s">%s</color>\n'%(n,c) for n,c in sorted(cols.items()))+'</resources>\n')
def plain(n):
    words=re.sub(r'(?<=[a-z0-9])([A-Z])',r' \1',n).replace('_',' ').split()
    t=' '.join(words).lower(); return t[:1].upper()+t[1:]
strs=existing(RES+'/values/strings.xml', r'<string name="([^"]+)">([^<]*)</string>')
new={n:x(plain(n)) for n in names['string'] if n not in strs}
if new: strs.update(new); w(RES+'/values/strings.xml', hdr+''.join('  <string name="%s">%s</string>\n'%(n,t) for n,t in sorted(strs.items()))+'</resources>\n')
if not os.path.exists(RES+'/values/styles.xml'): w(RES+'/values/styles.xml', hdr+'''  <style name="AppTheme" parent="Theme.MaterialComponents.Light.NoActionBar">
    <item name="colorPrimary">@color/themeColor</item>
  </style>
  <!-- Loading dialog: no title, no dim frame, transparent window. -->
  <style name="lockableDialog" parent="Theme.AppCompat.Light.Dialog">
    <item name="android:windowNoTitle">true</item>
    <item name="android:windowBackground">@android:color/transparent</item>
    <item name="android:backgroundDimEnabled">false</item>
  </style>
  <style name="TextAppearance.Selected" parent="TextAppearance.AppCompat.Medium">
    <item name="android:textStyle">bold</item>
    <item name="android:textColor">@color/tabSelectColor</item>
  </style>
  <style name="TextAppearance.Unselected" parent="TextAppearance.AppCompat.Small">
    <item name="android:textColor">@color/tabNormalColor</item>
  </style>
</resources>
''')
styles=set(existing(RES+'/values/styles.xml', r'<style name="([^"]+)"()'))
for n in names['style']:
    if n not in styles: print('WARN style %s is read but missing from values/styles.xml' % n)
# ---------- drawables / mipmaps / raw ----------
def have(path): return any(os.path.exists(path.rsplit('.',1)[0]+e) for e in ('.png','.xml','.jpg','.webp','.9.png','.wav','.mp3','.ogg'))
def png(path, col, size=24):
    if have(path): return
    r,g,b=(int(col[i:i+2],16) for i in (1,3,5))
    raw=b''.join(b'\x00'+bytes([r,g,b])*size for _ in range(size))
    def chunk(t,d): c=struct.pack('>I',len(d))+t+d; return c+struct.pack('>I',zlib.crc32(t+d)&0xffffffff)
    data=b'\x89PNG\r\n\x1a\n'+chunk(b'IHDR',struct.pack('>IIBBBBB',size,size,8,2,0,0,0))+chunk(b'IDAT',zlib.compress(raw,9))+chunk(b'IEND',b'')
    os.makedirs(os.path.dirname(path), exist_ok=True); open(path,'wb').write(data)
def is_shape(n, ls):
    l=n.lower()
    if re.search(r'^bg|_bg|bg$|background|^shape_|divider|indicator', l): return True
    return False
for i,n in enumerate(sorted(names['drawable'])):
    col=rgb(i*GOLD,0.55,0.85)
    if have(RES+'/drawable/%s.xml'%n): continue
    if is_shape(n, names['drawable'][n]):
        w(RES+'/drawable/%s.xml'%n, '<?xml version="1.0" encoding="utf-8"?>\n<shape xmlns:android="http://schemas.android.com/apk/res/android" android:shape="rectangle">\n  <solid android:color="%s"/>\n</shape>\n'%col)
    else: png(RES+'/drawable/%s.png'%n, col)
for i,n in enumerate(sorted(names['mipmap'])): png(RES+'/mipmap/%s.png'%n, rgb(i*GOLD+0.3,0.5,0.8))
old=re.findall(r'<item type="(\w+)" name="([^"]+)">@\w+/([^<]+)</item>', open(RES+'/values/aliases.xml').read()) if os.path.exists(RES+'/values/aliases.xml') else []
for k,c,f in old: aliases.setdefault(k,{}).setdefault(c,f)
al=''.join('  <item type="%s" name="%s">@%s/%s</item>\n'%(k,c,k,f) for k in sorted(aliases) for c,f in sorted(aliases[k].items()))
if al: w(RES+'/values/aliases.xml', hdr+'  <!-- camelCase names the code reads from R; file names must be lower_snake. -->\n'+al+'</resources>\n')
for n in names['raw']:
    if have(RES+'/raw/%s.wav'%n): continue
    sr=8000; samples=b'\x80'*800  # 0.1 s of silence, 8-bit mono
    os.makedirs(RES+'/raw', exist_ok=True)
    open(RES+'/raw/%s.wav'%n,'wb').write(b'RIFF'+struct.pack('<I',36+len(samples))+b'WAVEfmt '+struct.pack('<IHHIIHH',16,1,1,sr,sr,1,8)+b'data'+struct.pack('<I',len(samples))+samples)
# ---------- layouts ----------
ANDROID_SHORT={'View','TextView','ImageView','EditText','Button','ImageButton','LinearLayout','FrameLayout','RelativeLayout','ScrollView','CheckBox','RadioButton','RadioGroup','ProgressBar','SeekBar','RatingBar','Switch','Space','HorizontalScrollView','ViewFlipper','VideoView','TextureView','SurfaceView','WebView','ListView','GridView','Spinner','ImageSwitcher','TextSwitcher'}
KNOWN={'ConstraintLayout':'androidx.constraintlayout.widget.ConstraintLayout','RecyclerView':'androidx.recyclerview.widget.RecyclerView',
 'SwitchCompat':'androidx.appcompat.widget.SwitchCompat','ViewPager2':'androidx.viewpager2.widget.ViewPager2','TabLayout':'com.google.android.material.tabs.TabLayout',
 'SmartRefreshLayout':'com.scwang.smart.refresh.layout.SmartRefreshLayout','NestedScrollView':'androidx.core.widget.NestedScrollView',
 'ImageFilterView':'androidx.constraintlayout.utils.widget.ImageFilterView','AppCompatImageView':'androidx.appcompat.widget.AppCompatImageView',
 'AppCompatTextView':'androidx.appcompat.widget.AppCompatTextView','ShapeableImageView':'com.google.android.material.imageview.ShapeableImageView'}
def tag(fq):
    short=fq.rsplit('.',1)[-1]
    if fq.startswith(('android.widget.','android.view.','android.webkit.')) or fq in ANDROID_SHORT: return short
    return fq
def fqof(t, imports):
    if '.' in t: return t
    if t in imports: return imports[t]
    if t in ANDROID_SHORT: return 'android.widget.'+t if t!='View' else 'android.view.View'
    return KNOWN.get(t, t)
def lin(c): return c.endswith(('LinearLayout','LinearLayoutCompat','RadioGroup'))
def big(c): return c.endswith(('SmartRefreshLayout','RecyclerView','ViewPager2','NestedScrollView','ScrollView','ViewPager','WebView'))
GROUPS=('Layout','LayoutCompat','Group','ScrollView','SmartRefreshLayout','MotionLayout','Banner','CardView','SwipeMenuLayout','Toolbar','AppBarLayout')
def container(c): return c.rsplit('.',1)[-1].endswith(GROUPS) and not c.endswith(('RecyclerView','TabLayout','BottomNavigationView'))
layout_of_binding={}
for n,xb in B.items():
    if xb['layout']:
        h,f=xb['layout']; h=h.split('.')[-1]
        fq={'LayoutRes':'app.res.LayoutRes','LayoutIds':'res.LayoutIds','Layouts':'res.Layouts'}.get(h)
        layout_of_binding[n]=snake(f) if fq is None else holderfields[fq][f][1]
def node_for(v, imports):
    if v.get('nest'):
        nb=B.get(v['nest'])
        if nb is None: print('WARN no nested binding', v); return {'cls':'android.view.View','id':v['id'][1],'ch':[]}
        if v['nest'] in layout_of_binding: return {'include':layout_of_binding[v['nest']],'id':v['id'][1],'cls':nb['rootfq'],'ch':[]}
        return {'cls':fqof(nb['root'],nb['imports']),'id':v['id'][1],'ch':[node_for(c,nb['imports']) for c in nb['views']]}
    return {'cls':fqof(v['type'],imports),'id':v['id'][1],'ch':[]}
def build(binds):
    roots={fqof(B[b]['root'],B[b]['imports']) for b in binds}
    root=sorted(roots, key=lambda c:('MotionLayout' not in c))[0]
    if len(roots)>1 and not (roots<={'androidx.constraintlayout.widget.ConstraintLayout','androidx.constraintlayout.motion.widget.MotionLayout'}): print('WARN root clash', binds, roots)
    ids={}; top=[]
    for b in binds:
        placed=[]
        for v in B[b]['views']:
            nd=node_for(v,B[b]['imports'])
            if nd['id'] in ids:
                o=ids[nd['id']]
                if o['cls']!=nd['cls'] or o.get('include')!=nd.get('include'): print('WARN id clash',binds,nd['id'],o['cls'],nd['cls'])
                placed.append(o); continue
            ids[nd['id']]=nd; top.append(nd); placed.append(nd)
        srl=[p for p in placed if p['cls'].endswith('SmartRefreshLayout')]
        rvs=[p for p in placed if p['cls'].endswith(('RecyclerView','NestedScrollView'))]
        if len(srl)==1 and not root.endswith('SmartRefreshLayout'):
            for r in rvs:
                if r in top: top.remove(r); srl[0]['ch'].append(r)
    return {'cls':root,'id':None,'ch':top,'root':True}
def fix(nd):
    c=nd['cls']
    for ch in nd['ch']: fix(ch)
    if (c.endswith(('SmartRefreshLayout','ScrollView')) and len(nd['ch'])>1):
        nd['ch']=[{'cls':'android.widget.FrameLayout' if c.endswith('SmartRefreshLayout') and all(big(x['cls']) for x in nd['ch']) else 'android.widget.LinearLayout','id':None,'ch':nd['ch']}]
def has_big(nd): return any(big(c['cls']) or has_big(c) for c in nd['ch'])
def emit(nd, parent, ind, first=False):
    c=nd['cls']; sp='  '*ind
    if nd.get('include'):
        return ['%s<include android:id="@+id/%s" layout="@layout/%s" android:layout_width="match_parent" android:layout_height="wrap_content"/>'%(sp,nd['id'],nd['include'])]
    a=[]
    if first: a.append('xmlns:android="http://schemas.android.com/apk/res/android"')
    if nd['id']: a.append('android:id="@+id/%s"'%nd['id'])
    if first: wd,ht='match_parent','match_parent' if has_big(nd) else 'wrap_content'
    elif parent and parent.endswith('SmartRefreshLayout'): wd,ht='match_parent','match_parent'
    elif big(c): wd,ht='match_parent','0dp' if lin(parent) else 'match_parent'
    elif tag(c)=='View': wd,ht='match_parent','1dp'
    elif container(c): wd,ht='match_parent','wrap_content'
    else: wd,ht='wrap_content','wrap_content'
    a+=['android:layout_width="%s"'%wd,'android:layout_height="%s"'%ht]
    if ht=='0dp': a.append('android:layout_weight="1"')
    if lin(c): a.append('android:orientation="vertical"')
    t=tag(c)
    if not nd['ch']: return ['%s<%s %s/>'%(sp,t,' '.join(a))]
    L=['%s<%s %s>'%(sp,t,' '.join(a))]
    for ch in nd['ch']: L+=emit(ch,c,ind+1)
    return L+['%s</%s>'%(sp,t)]
def check(l, t):
    """True when the layout file exists; then warns about the ids it lacks."""
    p=RES+'/layout/%s.xml'%l
    if not os.path.exists(p): return False
    have_ids=set(re.findall(r'@\+id/(\w+)', open(p, encoding='utf-8').read()))
    want=set(); stack=[t]
    while stack:
        nd=stack.pop(); stack+=nd['ch']
        if nd.get('id'): want.add(nd['id'])
    if want-have_ids: print('WARN layout/%s.xml lacks ids %s' % (l, sorted(want-have_ids)))
    return True
groups={}
for n,l in layout_of_binding.items(): groups.setdefault(l,[]).append(n)
for l,bs in sorted(groups.items()):
    t=build(sorted(bs)); fix(t)
    if check(l, t): continue
    w(RES+'/layout/%s.xml'%l, '<?xml version="1.0" encoding="utf-8"?>\n<!-- Views that %s look up. -->\n'%', '.join(sorted(bs))+'\n'.join(emit(t,None,0,True))+'\n')
print('binding layouts', len(groups))
# ---------- other layouts: views the code finds by id in the files that name the layout ----------
files_of={}
for n in names['layout']:
    if n in groups: continue
    for rel,ln,_ in names['layout'][n]: files_of.setdefault(rel,[]).append((ln,n))
other={n:{} for n in names['layout'] if n not in groups}
for rel,refs in files_of.items():
    s=open(os.path.join(JAVA,rel),encoding='utf-8').read()
    imports={m.group(1).rsplit('.',1)[1]: m.group(1) for m in re.finditer(r'^import\s+([\w.]+);?\s*$', s, re.M)}
    single=len({n for _,n in refs})==1
    holdervar={}
    for vm in re.finditer(r'va[rl]\s+(\w+)(?:\s*:\s*[\w.]+)?\s*=\s*[^\n]*?inflate\(\s*(?:[\w.]*\.)?(?:LayoutRes|LayoutIds|Layouts|layout)\.(\w+)', s):
        holdervar.setdefault(vm.group(1),[]).append((s.count('\n',0,vm.start())+1, snake(vm.group(2))))
    for m in re.finditer(r'(?:(\w+)\.)?findViewById(?:<([\w.]+)>)?\(\s*(?:app\.res\.)?(?:ResourceIds|IdRes|R\.id)\.(\w+)\s*\)', s):
        recv=m.group(1); t=m.group(2); vid=m.group(3)
        if single: ls=[refs[0][1]]
        else:
            line=s.count('\n',0,m.start())+1
            near=[(line-ln,l) for ln,l in holdervar.get(recv,[]) if 0<=line-ln<=30 and l in other]
            if not near: continue
            ls=[min(near)[1]]
        if not t:
            pre=s[max(0,m.start()-200):m.start()]
            cm=re.search(r'\((\w+)\)\s*[\w.()]*$', pre)
            am=re.search(r'(\w+)\s*(?::\s*([\w.]+)\s*)?=\s*[\w.()]*$', pre)
            if cm: t=cm.group(1)
            elif am and am.group(2): t=am.group(2)
            elif am:
                dm=re.search(r'va[rl]\s+%s\s*:\s*([\w.]+)'%am.group(1), s); t=dm.group(1) if dm else None
        t=fqof(t,imports) if t else 'android.view.View'
        for l in ls: other[l].setdefault(vid,t)
for l,vs in sorted(other.items()):
    t={'cls':'android.widget.LinearLayout','id':None,'ch':[{'cls':c,'id':i,'ch':[]} for i,c in vs.items()]}
    if check(l, t): continue
    if l=='lockable_dialog': t['ch'].append({'cls':'android.widget.ProgressBar','id':None,'ch':[]})  # the loading spinner the dialog shows
    w(RES+'/layout/%s.xml'%l, '<?xml version="1.0" encoding="utf-8"?>\n'+('<!-- Views the code finds by id in this layout. -->\n' if vs else '')+'\n'.join(emit(t,None,0,True))+'\n')
print('other layouts', len(other), sum(1 for v in other.values() if v))

# ---------- placement: every layout, existing ones too; a view gets only what it lacks, so hand edits stay ----------
# Views stand top to bottom in file (binding) order: a ConstraintLayout/MotionLayout child below the one before (start and
# end to the parent), a RelativeLayout child layout_below it, a FrameLayout's children in a vertical LinearLayout. A list,
# pager, web view or refresh layout (or a container holding one) takes the height left: weight 1 in a LinearLayout; in a
# ConstraintLayout or RelativeLayout the first one lies between the views above it and those after it, which stand on the bottom.
# A view with nothing to show gets something: a tappable empty container a TextView with its id in words, a TextView or
# button the code taps (48dp wide at least) or never sets the text of that word, an ImageView no picture (and 24dp at least while one loads), a
# RecyclerView whose code sets none a vertical LinearLayoutManager. Containers already placed by hand (a vertical constraint or rule on a child) are left.
TOK=re.compile(r'<!--.*?-->|<\?.*?\?>|<(/?)([\w.:]+)((?:\s+[\w:.-]+\s*=\s*"[^"]*")*)\s*(/?)>', re.S)
ATTR=re.compile(r'([\w:.-]+)\s*=\s*"([^"]*)"')
def parse(s):
    top=[]; st=[]
    for m in TOK.finditer(s):
        if m.group(2) is None: continue
        if m.group(1): nd=st.pop(); nd['close']=(m.start(),m.end()); continue
        nd={'tag':m.group(2),'a':{},'span':{},'at':m.end(3),'start':m.start(),'open':(m.start(4) if m.group(4) else m.end()-1, m.end()),'self':bool(m.group(4)),'ch':[],'up':st[-1] if st else None}
        for am in ATTR.finditer(m.group(3)):
            nd['a'][am.group(1)]=am.group(2); nd['span'][am.group(1)]=(m.start(3)+am.start(2), m.start(3)+am.end(2))
        (st[-1]['ch'] if st else top).append(nd)
        if not nd['self']: st.append(nd)
    return top[0]
def indent(s, pos): return re.match(r'[ \t]*', s[s.rfind('\n',0,pos)+1:]).group(0)
def apply_edits(s, ed):
    for i,(p,q,t) in sorted(enumerate(ed), key=lambda e:(e[1][0],e[0]), reverse=True): s=s[:p]+t+s[q:]
    return s
def is_cl(t): return t.endswith(('ConstraintLayout','MotionLayout'))
def is_frame(t): return t.endswith(('FrameLayout','CardView')) and not t.endswith('ContentFrameLayout')
def fills(nd):
    t=nd['tag']
    if t.endswith(('RecyclerView','ViewPager','ViewPager2','WebView','SmartRefreshLayout','SwipeRefreshLayout','NestedScrollView')) or t in ('ScrollView','ListView','GridView'): return True
    return bool(nd['ch']) and not t.endswith('ScrollView') and any(fills(c) for c in nd['ch'])
def vid(nd):
    i=nd['a'].get('android:id',''); return i.split('/',1)[1] if '/' in i else None
def users_of_layouts():
    srcs={}
    for d,_,fs in os.walk(JAVA):
        for f in fs:
            if f.endswith(('.kt','.java')) and not d.endswith('app/binding'):
                p=os.path.join(d,f); srcs[os.path.relpath(p,JAVA)]=open(p,encoding='utf-8').read()
    nests={}
    for b,xb in B.items():
        for v in xb['views']:
            if v.get('nest'): nests.setdefault(v['nest'],set()).add(b)
    code={}
    for l,bs in groups.items():
        todo=list(bs); seen=set()
        while todo:
            b=todo.pop()
            if b in seen: continue
            seen.add(b); todo+=nests.get(b,())
        pat=re.compile(r'\b(%s)\b'%'|'.join(sorted(seen)))
        code[l]=[s for s in srcs.values() if pat.search(s)]
    for rel,refs in files_of.items():
        for _,l in refs: code.setdefault(l,[]).append(srcs.get(rel,''))
    names={}
    for xb in B.values():
        for v in xb['views']:
            if v['id']: names.setdefault(v['id'][1],set()).update({v['var'],v['var'].lstrip('_')})
    clicked=set()
    for src in srcs.values():
        for m in re.finditer(r'^\s*(?:va[rl]\s+)?(\w+)(?:\s*:\s*[\w.<>?]+)?\s*=\s*[^\n]*findViewById(?:<[\w.]+>)?\(\s*[\w.]*\.(\w+)\s*\)', src, re.M):
            names.setdefault(m.group(2),set()).add(m.group(1))
        for m in re.finditer(r'(?i)[^\n]*click[^\n]*|click\w*\s*\([^{]{0,1500}', src):
            clicked.update(re.findall(r'(?:R\.id|ResourceIds|IdRes)\.(\w+)', m.group(0)))
    return code,names,clicked
CODE,VARS,CLICKED=users_of_layouts()
PREFIX=('ll','tv','iv','btn','bt','rl','cl','fl','rv','et','img','lay','layout','bl','ctl','sw','cb','ib','txt','tx','rb','lin','ly','view','v')
def word_name(i):
    ws=re.sub(r'(?<=[a-z0-9])(?=[A-Z])|(?<=[A-Z])(?=[A-Z][a-z])',' ',i).replace('_',' ').split()
    if len(ws)>1 and ws[0].lower() in PREFIX: ws=ws[1:]
    n=ws[0].lower()+''.join(x[:1].upper()+x[1:] for x in ws[1:])
    return n if n[:1].isalpha() and n not in JAVA_WORDS else i
JAVA_WORDS=set('abstract assert boolean break byte case catch char class const continue default do double else enum extends final finally float for goto if implements import instanceof int interface long native new package private protected public return short static super switch synchronized this throw throws transient try void volatile while true false null'.split())
want_strings={}
def code_lines(l, i):
    """Per source file that binds layout l: the lines naming view i (by id or binding field)."""
    ns={i}|VARS.get(i,set()); pat=re.compile(r'\b(%s)\b'%'|'.join(re.escape(n) for n in ns if n))
    return [ls for ls in ([ln for ln in s.split('\n') if pat.search(ln)] for s in CODE.get(l,[])) if ls], pat
def sets_text(l,i):  # every file naming the view sets its text (a shared layout needs one where a screen does not)
    fs,_=code_lines(l,i); return bool(fs) and all(any(re.search(r'setText|\.text\b|\btext\s*=|Html|[sS]pan|apply\s*\{|with\(', ln) for ln in ls) for ls in fs)
def reads_text(l,i):  # some file reads the view's text back as input
    fs,pat=code_lines(l,i); return any(re.search(r'(%s)\??\.(text\??\.toString\(\)|getText\(\))'%pat.pattern, ln) for ls in fs for ln in ls)
def tapped(l,i):
    fs,pat=code_lines(l,i)
    if i in CLICKED or any(re.search(r'(?i)click', ln) for ls in fs for ln in ls): return True
    return any(pat.search(m.group(0)) for s in CODE.get(l,[]) for m in re.finditer(r'(?i)click\w*\s*\([^{]{0,1500}', s))
def fills_views(l,i):
    fs,_=code_lines(l,i); return any(re.search(r'addView|removeAllViews|inflate', ln) for ls in fs for ln in ls)
def sets_manager(l,i):
    fs,_=code_lines(l,i); return bool(fs) and all(any(re.search(r'(?i)layoutManager|linear\(|grid\(|vertical\(|horizontal\(', ln) for ln in ls) for ls in fs)
VCON=('app:layout_constraintTop_','app:layout_constraintBottom_','app:layout_constraintBaseline_')
RREL=('android:layout_below','android:layout_above','android:layout_alignParentTop','android:layout_alignParentBottom','android:layout_centerInParent','android:layout_centerVertical','android:layout_alignTop','android:layout_alignBottom')
def place_file(path, l):
    s=open(path,encoding='utf-8').read(); root=parse(s); ed=[]
    # 1. a FrameLayout with several children: the generator's id-less wrapper in a refresh layout becomes a vertical
    #    LinearLayout; any other gets its children in one.
    def frames(nd):
        for c in nd['ch']: frames(c)
        if not is_frame(nd['tag']) or len(nd['ch'])<2: return
        if not vid(nd) and nd['up'] and nd['up']['tag'].endswith('SmartRefreshLayout') and nd['tag']=='FrameLayout':
            ed.append((nd['start']+1,nd['start']+1+len(nd['tag']),'LinearLayout')); ed.append((nd['at'],nd['at'],' android:orientation="vertical"'))
            ed.append((nd['close'][0]+2,nd['close'][1]-1,'LinearLayout')); return
        ci=indent(s,nd['ch'][0]['start']); h='wrap_content' if nd['a'].get('android:layout_height')=='wrap_content' else 'match_parent'
        ed.append((nd['open'][1],nd['open'][1],'\n%s<LinearLayout android:layout_width="match_parent" android:layout_height="%s" android:orientation="vertical">'%(ci,h)))
        p=s.rfind('\n',0,nd['close'][0]); p=p if p>nd['ch'][-1]['start'] else nd['close'][0]
        ed.append((p,p,'\n%s</LinearLayout>'%ci))
    frames(root)
    if ed: s=apply_edits(s,ed); root=parse(s); ed=[]
    H={}
    def height(nd): return H.get(id(nd), nd['a'].get('android:layout_height'))
    def add(nd,k,v):
        if k not in nd['a']: ed.append((nd['at'],nd['at'],' %s="%s"'%(k,v))); nd['a'][k]=v
    def zero(nd):
        if height(nd) in ('match_parent','wrap_content','fill_parent'):
            p,q=nd['span']['android:layout_height']; ed.append((p,q,'0dp')); H[id(nd)]='0dp'
    def walk(nd, sized):
        t=nd['tag']; ch=[c for c in nd['ch'] if c['tag']!='requestFocus']
        lin=t.endswith(('LinearLayout','LinearLayoutCompat','RadioGroup')) and nd['a'].get('android:orientation')!='horizontal'
        if lin and sized:
            for c in ch:
                if fills(c) and 'android:layout_weight' not in c['a'] and height(c) in ('match_parent','wrap_content','fill_parent'): zero(c); add(c,'android:layout_weight','1')
        elif is_cl(t) and ch:
            if not any(k.startswith(VCON) for c in ch for k in c['a']):
                f=next((i for i,c in enumerate(ch) if fills(c)), None) if sized else None
                ids=[vid(c) for c in ch]
                for i,c in enumerate(ch):
                    if f is None or i<=f:
                        add(c,'app:layout_constraintTop_toTopOf' if i==0 else 'app:layout_constraintTop_toBottomOf','parent' if i==0 else '@id/'+ids[i-1])
                    if f is not None and i>=f:  # the first list fills down to the views after it, which stand on the bottom
                        add(c,'app:layout_constraintBottom_toBottomOf' if i==len(ch)-1 else 'app:layout_constraintBottom_toTopOf','parent' if i==len(ch)-1 else '@id/'+ids[i+1])
                    if i==f: zero(c); add(c,'app:layout_constraintHeight_min','160dp')  # room for rows on a small screen
            for c in ch:  # a list hung from one side of a chain would push the others off the screen: it is as high as its rows
                if len(ch)>1 and c['tag'].endswith(('RecyclerView','SmartRefreshLayout')) and height(c) in ('match_parent','fill_parent') and len({k.split('_to')[0] for k in c['a'] if k.startswith(VCON)})==1:
                    p,q=c['span']['android:layout_height']; ed.append((p,q,'wrap_content')); H[id(c)]='wrap_content'
            for c in ch:  # centred unless placed by hand on either side
                if any(k.startswith(('app:layout_constraintStart_','app:layout_constraintLeft_','app:layout_constraintEnd_','app:layout_constraintRight_')) for k in c['a']): continue
                add(c,'app:layout_constraintStart_toStartOf','parent'); add(c,'app:layout_constraintEnd_toEndOf','parent')
        elif t.endswith('RelativeLayout') and ch and not any(k in RREL for c in ch for k in c['a']):
            f=next((i for i,c in enumerate(ch) if fills(c)), None) if sized else None
            for i,c in enumerate(ch):
                if i and (f is None or i<=f): add(c,'android:layout_below','@id/'+vid(ch[i-1]))
                if f is not None and i>=f:
                    if i==len(ch)-1: add(c,'android:layout_alignParentBottom','true')
                    else: add(c,'android:layout_above','@id/'+vid(ch[i+1]))
        for c in ch:
            walk(c, sized and not t.endswith('ScrollView') and height(c) in ('match_parent','fill_parent','0dp'))
        # something to show
        i=vid(nd); known=l in CODE
        if nd['tag'] in ('include','merge','View','requestFocus'): return
        if i and known and not nd['ch'] and container(t) and not fills(nd) and tapped(l,i) and not fills_views(l,i):
            n=word_name(i); want_strings.setdefault(n, plain(n)); ci=indent(s,nd['start'])
            ed.append((nd['open'][0],nd['open'][1],'>\n%s  <TextView android:layout_width="wrap_content" android:layout_height="wrap_content" android:text="@string/%s"/>\n%s</%s>'%(ci,n,ci,t)))
        if i and known and nd['a'].get('android:text')=='@string/'+word_name(i) and reads_text(l,i):  # the code would read the word as input
            p=nd['span']['android:text'][0]; ed.append((p-len('android:text="'),p,'android:hint="'))
        elif i and known and t.endswith(('TextView','Button','Switch','SwitchCompat')) and not t.endswith('EditText') and 'android:text' not in nd['a'] and 'android:hint' not in nd['a'] and (tapped(l,i) or not sets_text(l,i)):
            n=word_name(i); want_strings.setdefault(n, plain(n)); add(nd,'android:hint' if reads_text(l,i) else 'android:text','@string/'+n)
        if i and known and t.endswith(('TextView','Button')) and not t.endswith('EditText') and tapped(l,i):
            add(nd,'android:minWidth','48dp')  # a tapped label the code may empty stays tappable
        if t.endswith(('ImageView','ImageFilterView','ImageButton')) and not any(k in nd['a'] for k in ('android:src','app:srcCompat')):
            add(nd,'android:src','@drawable/image_placeholder')
        if t.endswith(('ImageView','ImageFilterView','ImageButton')) and 'wrap_content' in (nd['a'].get('android:layout_width'), nd['a'].get('android:layout_height')):
            add(nd,'android:minWidth','24dp'); add(nd,'android:minHeight','24dp')
        if t.endswith('RecyclerView') and 'app:layoutManager' not in nd['a'] and not (i and sets_manager(l,i)):
            add(nd,'app:layoutManager','androidx.recyclerview.widget.LinearLayoutManager')
    walk(root, root['a'].get('android:layout_height') in ('match_parent','fill_parent'))
    if any('app:' in e[2] for e in ed) and 'xmlns:app' not in root['a']: add(root,'xmlns:app','http://schemas.android.com/apk/res-auto')
    if ed: open(path,'w',encoding='utf-8').write(apply_edits(s,ed))
    return bool(ed)
placed=[l[:-4] for l in sorted(os.listdir(RES+'/layout')) if l.endswith('.xml') and place_file(RES+'/layout/'+l, l[:-4])]
for l in placed:
    while place_file(RES+'/layout/%s.xml'%l, l): pass  # a TextView just added to a ConstraintLayout is placed in turn
png(RES+'/drawable/image_placeholder.png', '#B0BEC5')
strs=existing(RES+'/values/strings.xml', r'<string name="([^"]+)">([^<]*)</string>')
new={n:x(t) for n,t in want_strings.items() if n not in strs}
if new: strs.update(new); w(RES+'/values/strings.xml', hdr+''.join('  <string name="%s">%s</string>\n'%(n,t) for n,t in sorted(strs.items()))+'</resources>\n')
print('layouts placed', len(placed))

# ---------- holders ----------
DOC={'id':'view ids','layout':'layouts','color':'colours','drawable':'drawables','string':'strings','style':'styles','raw':'raw resources'}
for h,fields in sorted(holderfields.items()):
    pkg,cls=h.rsplit('.',1)
    kinds=sorted({k for k,_ in fields.values()})
    body=''.join('    public static int %s = R.%s.%s;\n'%(f,k,r.replace('.','_')) for f,(k,r) in sorted(fields.items()))
    if h=='app.res.ResourceIds':
        p=JAVA+'/app/res/ResourceIds.java'; src=open(p).read()
        mark='    // Named ids the code reads, from R.id.\n'
        if mark in src: src=src[:src.index(mark)].rstrip()+'\n}\n'
        i=src.rstrip().rindex('}'); src=src[:i].rstrip('\n')+'\n\n'+mark+body+'}\n'
        open(p,'w').write(src); continue
    w(JAVA+'/%s/%s.java'%(pkg.replace('.','/'),cls), 'package %s;\n\n/** The %s the code reads under %s, mapped onto R. Not final, like R under --non-constant-id. */\npublic final class %s {\n%s}\n'%(pkg,' and '.join(DOC[k] for k in kinds),cls,cls,body))
print('holders', len(holderfields))
